/*
 * Gson data holder; each field is filled from the JSON key named in its annotation, including
 * separate kg and lb increments.
 */
package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

public final class SchemeTwoRecord {
	@SerializedName("startingRep")
	int startingRep;
	@SerializedName("targetRep")
	int targetRep;
	@SerializedName("decrementRep")
	int decrementRep;
	@SerializedName("incrementKG")
	double incrementKg;
	@SerializedName("incrementLB")
	double incrementLb;
}
