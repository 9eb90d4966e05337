/*
 * Frame wrapper for login content. On inflate it adds its own background, shadow and skip-button
 * layout, then moves the child declared in XML into the content area. Its alpha fades only the
 * background and shadow, and the skip button finishes the hosting activity.
 */
package com.pelranex.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.pelranex.R

class LoginContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @BindView(R.id.login_container_background)
    lateinit var background: View
    @BindView(R.id.login_content)
    lateinit var content: ViewGroup
    @BindView(R.id.login_container_shadow)
    lateinit var shadow: View

    override fun onFinishInflate() {
        super.onFinishInflate()

        // attachToRoot is true, so the container layout is appended after the child declared in
        // XML. That child therefore stays at index 0.
        LayoutInflater.from(context).inflate(R.layout.view_login_container,
                this, true)
        ButterKnife.bind(this)

        // Move the inflated child into the container's content area
        val view = getChildAt(0)
        removeView(view)
        content.addView(view)
    }


    /**
     * super.setAlpha is not called, so the view's own alpha and the moved content stay fully
     * opaque while the background and shadow fade.
     */
    override fun setAlpha(alpha: Float) {
        background.alpha = alpha
        shadow.alpha = alpha
    }

    @OnClick(R.id.login_skip)
    @Suppress("unused")
    fun onCloseClicked() {
        (context as? AppCompatActivity)?.finish()
    }
}
