// Stand-in for the old support library's android.support.v4.app.FragmentActivity, named by Glide 3.7.0's
// Glide.with(...) overloads (and its instanceof test): an empty class so javac can resolve them.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
