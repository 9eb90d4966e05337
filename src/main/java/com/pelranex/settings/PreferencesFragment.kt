/*
 * Shows a spinner of substitution options and saves the one the user picks through
 * ProfilePreferencesPresenter. The presenter drives the screen through listener callbacks, and the
 * listener is attached in onResume and detached in onPause. displayAvailableSubstitutions fills
 * substitutionOptionViewDataList and the spinner adapter in the same order. Because of that, a
 * spinner position is also an index into the list, which both displayUserPreferredSubstitution and
 * onSaveClicked rely on.
 */
package com.pelranex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.mirego.coffeeshop.extensions.bindColor
import com.mirego.coffeeshop.extensions.bindDimen
import com.mirego.coffeeshop.extensions.inflate
import com.mirego.coffeeshop.extensions.setTextPixelSize
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.AndroidScope
import com.pelranex.R
import com.pelranex.presenter.profile.preferences.ProfilePreferencesPresenter
import com.pelranex.service.analytics.Screen
import com.pelranex.viewdata.profile.SubstitutionOptionViewData

@ItchInjectable
class PreferencesFragment : BaseSettingsSectionFragment(), ProfilePreferencesPresenter.Listener {
    /**
     * Assigned by the inject call in onCreateView. It must be set before onResume calls
     * attachListener, or the lateinit access throws.
     */
    lateinit var preferencesPresenter: ProfilePreferencesPresenter

    private val darkText by bindColor(R.color.brandDarkText)
    private val spinnerSelectedTextSize by bindDimen(R.dimen.profile_preferences_spinner_selected_text_size)

    /**
     * The order must match the adapter's items: spinner position i always maps to element i.
     */
    private val substitutionOptionViewDataList = mutableListOf<SubstitutionOptionViewData>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            subscriptionManager: SCRATCHSubscriptionManager
    ): View? {
        AndroidScope.get().inject(this)
        // Returns null, so no view is created, when no container is supplied.
        return container?.inflate(R.layout.fragment_profile_preferences)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        val spinner = requireView().findViewById<Spinner>(R.id.profilePreferencesSpinner)

        // Applies the brand text color and size to the selected item shown in the spinner.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Child 0 is the view that shows the current selection and may not exist yet
                // before layout. The cast holds because the adapter uses simple_spinner_item,
                // which is a TextView.
                if (parent != null && parent.getChildAt(0) != null) {
                    (parent.getChildAt(0) as TextView).apply {
                        setTextColor(darkText)
                        setTextPixelSize(spinnerSelectedTextSize)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onSaveClicked() {
        val position = requireView().findViewById<Spinner>(R.id.profilePreferencesSpinner).selectedItemPosition
        // selectedItemPosition is -1 when nothing is selected. For example, with an empty list the
        // indices are empty, so saving does nothing instead of indexing out of range.
        if (position !in substitutionOptionViewDataList.indices) return
        preferencesPresenter.setPreferredSubstitutionOption(getPreferredSubstitutionOption())
    }

    override fun trackScreenView() {
        analyticsController.trackScreenView(Screen.Settings)
    }

    /**
     * Reads the spinner position again without checking it, so callers must check the bounds
     * first, as onSaveClicked does.
     */
    private fun getPreferredSubstitutionOption() = substitutionOptionViewDataList[requireView().findViewById<Spinner>(R.id.profilePreferencesSpinner).selectedItemPosition]

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        // Presenter callbacks reach this fragment only while it is resumed, because the detach in
        // onPause undoes this.
        preferencesPresenter.attachListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferencesPresenter.detachListener()
    }

    override fun displayUserPreferredSubstitution(substitutionOptionViewData: SubstitutionOptionViewData?) {
        // A null option, an unknown option, or a call made before any options were loaded leaves
        // the selection unchanged. The lookup uses equals.
        if (substitutionOptionViewDataList.contains(substitutionOptionViewData)) {
            requireView().findViewById<Spinner>(R.id.profilePreferencesSpinner).setSelection(substitutionOptionViewDataList.indexOf(substitutionOptionViewData))
        }
    }

    override fun displayAvailableSubstitutions(availableOptions: List<SubstitutionOptionViewData>) {
        // The list is cleared and refilled rather than replaced, so the same instance stays in
        // place while its contents change.
        substitutionOptionViewDataList.clear()
        substitutionOptionViewDataList.addAll(availableOptions)

        // When the fragment has no context the list is still updated but the spinner is not, which
        // leaves them out of step until the next call.
        context?.let { context ->
            requireView().findViewById<Spinner>(R.id.profilePreferencesSpinner).apply {
                // The adapter shows only the display names, taken as a snapshot of the list at
                // this point.
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, substitutionOptionViewDataList.map { it.displayName }).apply {
                    setDropDownViewResource(R.layout.item_fragment_profile_preferences_substitution_item)
                }
            }
        }
    }

    /**
     * Load failures and save failures are both shown the same way: the message goes straight into
     * a long toast.
     */
    override fun onFailedLoadingSubstitutionOptions(message: String) {
        showErrorToast(message)
    }

    override fun onFailedSavingUserProfile(message: String) {
        showErrorToast(message)
    }

    private fun showErrorToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
