// Stand-in for androidx.viewbinding (part of the Android Gradle plugin's data binding runtime),
// which no registry here serves: the type every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
