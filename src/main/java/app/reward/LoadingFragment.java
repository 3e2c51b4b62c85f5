/*
 * Dialog fragment that shows the fragment_loading layout over a transparent window background.
 */
package app.reward;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import com.dorvovo.moneyGainw.R;

public class LoadingFragment extends DialogFragment {
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_loading, viewGroup, false);
        // When shown as a dialog, getDialog() already returns the dialog built for this fragment,
        // and clearing its background leaves only the layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflate;
    }
}
