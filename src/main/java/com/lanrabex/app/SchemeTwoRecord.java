package com.lanrabex.app;

/**
 * Holds a starting, target and decrement rep count, plus per-set increments in kg and lb.
 */
public final class SchemeTwoRecord {
	@i2.b_2("startingRep")
	int startingRep;
	@i2.b_2("targetRep")
	int targetRep;
	@i2.b_2("decrementRep")
	int decrementRep;
	@i2.b_2("incrementKG")
	double incrementKg;
	@i2.b_2("incrementLB")
	double incrementLb;
}
