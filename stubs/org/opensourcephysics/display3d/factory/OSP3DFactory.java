// Stand-in for the host library's OSP3DFactory. The stand-in draws no 3D picture, so there is no
// implementation to choose.
package org.opensourcephysics.display3d.factory;

public class OSP3DFactory {

  public static void setImplementation(int implementation) { }
}
