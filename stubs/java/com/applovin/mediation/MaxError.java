// Stand-in for the AppLovin MAX SDK: the error a failed load or show reports.
package com.applovin.mediation;

public interface MaxError {
}
