// Stand-in for MPAndroidChart's chart components (Legend, Description): only their on/off switch.
package com.github.mikephil.charting.components

class ChartSetting {
    var isEnabled = true
}
