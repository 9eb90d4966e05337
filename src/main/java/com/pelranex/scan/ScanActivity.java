package com.pelranex.scan;

import android.view.View;
import android.widget.TextView;

import com.pelranex.BaseActivity;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Barcode scanner, started for a result by ScanHelper. screenSource names the screen it was
 * opened from.
 */
public class ScanActivity extends BaseActivity {

    View root;
    TextView noAutoFocusWarning;
    KonfettiView confetti;

    String screenSource;
}
