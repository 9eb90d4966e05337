/*
 * A checkout view that lets the user enter, show and change an air miles number, acting as the
 * listener of CheckoutAirMilesChildPresenter. The presenter is attached only while the view is in
 * a window, so its callbacks reach the view between attach and detach. The presenter switches the
 * view between two states. In the input state, the add button submits the typed number. In the
 * display state, the same button asks to modify the shown number. Validation fades the button out
 * behind a progress bar, and a shown number or an error hides the bar again.
 */
package com.pelranex.checkout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mikepenz.materialize.util.KeyboardUtil
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.SCRATCHStringUtils
import com.pelranex.AndroidScope
import com.pelranex.R
import com.pelranex.account.AirMilesTextWatcher
import com.pelranex.presenter.checkout.airmiles.CheckoutAirMilesChildPresenter
import com.pelranex.util.AirMilesUtil
import net.cachapa.expandablelayout.ExpandableLayout

@ItchInjectable
class AirMilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CheckoutAirMilesChildPresenter.Listener {

    /**
     * Expected to be set by the inject call in init; onAttachedToWindow reads it, and reading a
     * lateinit before assignment throws.
     */
    lateinit var presenter: CheckoutAirMilesChildPresenter

    private var airMilesTextWatcher = AirMilesTextWatcher()

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so every
     * findViewById call in this class resolves against them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkout_airmiles, this, true)
        AndroidScope.get().inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachListener(this)
        setupView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachListener()
    }

    override fun showPlaceholder() {
    }

    override fun showAirMilesInput(withFocus: Boolean) {
        val numberInput = findViewById<EditText>(R.id.airMilesNumberInput)
        // Removing before adding keeps a single watcher registered when the input state is shown
        // more than once.
        numberInput.removeTextChangedListener(airMilesTextWatcher)
        numberInput.addTextChangedListener(airMilesTextWatcher)
        findViewById<TextView>(R.id.airMilesNumberDisplay).visibility = View.GONE
        findViewById<ImageView>(R.id.airMilesLogo).visibility = View.GONE
        numberInput.visibility = View.VISIBLE
        findViewById<Button>(R.id.airMilesAddButton).run {
            text = context.getString(R.string.action_add)
            setOnClickListener {
                val value = numberInput.text.toString()
                // Empty text is ignored, so the presenter is only asked to add a non-empty number.
                if (SCRATCHStringUtils.isNotEmpty(value)) {
                    presenter.addAirMilesNumber(value)
                }

            }
        }
    }

    /**
     * Disabling also switches the text to a dimmer color, so the field looks inactive as well as
     * refusing input.
     */
    override fun setAirMilesEntryFieldEnabled(enabled: Boolean) {
        findViewById<EditText>(R.id.airMilesNumberInput).run {
            isEnabled = enabled
            isClickable = enabled
            isActivated = enabled
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (enabled)
                        R.color.brandBlackText
                    else
                        R.color.black_65_percent
                )
            )
        }
    }

    override fun setAddAirMilesButtonEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.airMilesAddButton).run {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun showUserAirMilesNumber(airMilesNumber: String) {
        findViewById<TextView>(R.id.airMilesNumberDisplay).run {
            text = AirMilesUtil.formatCardNumberWithSpaces(airMilesNumber)
            visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.airMilesLogo).visibility = View.VISIBLE

        // The input stays INVISIBLE rather than GONE and keeps the number as its text, so
        // returning to the input state shows it already filled in.
        findViewById<EditText>(R.id.airMilesNumberInput).run {
            visibility = View.INVISIBLE
            setText(airMilesNumber)
        }

        findViewById<Button>(R.id.airMilesAddButton).run {
            text = context.getString(R.string.action_change)
            setOnClickListener {
                presenter.modifyAirMilesNumber()
            }
        }

        findViewById<TextView>(R.id.errorMessage).visibility = View.GONE
        // Requires the view's context to be an Activity; the cast throws otherwise.
        KeyboardUtil.hideKeyboard(context as Activity)
        hideProgressBar()
    }

    override fun showValidatingAirMilesNumber(isValidating: Boolean) {
        showProgressBar()
    }

    override fun showError(message: String) {
        findViewById<TextView>(R.id.errorMessage).run {
            text = message
            visibility = View.VISIBLE
        }

        hideProgressBar()
    }

    private fun setupView() {
        val infoButton = findViewById<Button>(R.id.infoButton)
        infoButton.setOnClickListener {
            findViewById<ExpandableLayout>(R.id.airMilesInfo).toggle()
        }
    }

    /**
     * Fades the add button out while the progress bar starts at alpha 0 and fades in.
     */
    private fun showProgressBar() {
        findViewById<Button>(R.id.airMilesAddButton).animate().alpha(0f).start()
        findViewById<ProgressBar>(R.id.airMilesActionProgress).run {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).start()
        }
    }

    /**
     * The bar is set GONE at once. Its alpha animation then exists so that its end action can fade
     * the add button back in after showProgressBar faded it out.
     */
    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.airMilesActionProgress).run {
            alpha = 0f
            visibility = View.GONE
            animate().alpha(1f).withEndAction {
                this@AirMilesView.findViewById<Button>(R.id.airMilesAddButton).animate().alpha(1f).start()
            }.start()
        }

    }
}
