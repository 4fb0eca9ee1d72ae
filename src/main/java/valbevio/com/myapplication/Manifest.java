/*
 * Exposes a single custom permission name as a static string constant.
 */
package valbevio.com.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pla.rakshabandhansongs2017.permission.C2D_MESSAGE";
    }
}
