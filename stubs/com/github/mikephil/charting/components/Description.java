// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls, holding the data it is given and drawing it plainly.
package com.github.mikephil.charting.components;

/** The chart's description text (this app only switches it off). */
public class Description extends ComponentBase {
}
