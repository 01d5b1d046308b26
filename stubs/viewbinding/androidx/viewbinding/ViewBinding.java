// Stand-in for androidx.viewbinding (no registry serves it): the one member that the classes in
// com.example.kontxrestm.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
