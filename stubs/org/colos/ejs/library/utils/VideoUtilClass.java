// Stand-in for the host library's VideoUtilClass. The stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
