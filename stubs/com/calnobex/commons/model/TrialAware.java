/* Stand-in for the shared library: a record that may have been collected by a trial copy. */
package com.calnobex.commons.model;

public interface TrialAware {

    boolean isTrial();
}
