// Stand-in for the old support library's android.support.v4.app.Fragment, named by Glide 3.7.0's
// Glide.with(...) overloads: an empty class so javac can resolve them.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, which extends Object, this one extends
 * android.app.Fragment.
 */
public class Fragment extends android.app.Fragment {
}
