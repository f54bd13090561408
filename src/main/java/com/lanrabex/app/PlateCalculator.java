package com.lanrabex.app;

import java.util.HashMap;

/**
 * Subset-sum helpers. Each entry of arr can be used at most once, so repeated plates must appear
 * as repeated entries.
 */
public abstract class PlateCalculator {
	public static final int ZERO = 0;

	public static boolean canReach(double arr[], int n, double sum, HashMap<PlateMemoKey, Boolean> memo)
	{
		// A remainder within 1e-7 of zero counts as reached, which absorbs rounding from repeated
		// double subtraction.
		if (Math.abs(sum) < 1.0e-07)
	    {
			memo.put(new PlateMemoKey(n, sum), true);
			return true;
	    }

	    // If given sum is negative then answer is false
	    if (sum < ZERO)
	        return false;

	    // Base case
	    if (n <= ZERO)
	        return false;

	    if (memo.containsKey(new PlateMemoKey(n, sum)))
	    	return memo.getOrDefault(new PlateMemoKey(n, sum), false);

	    // Check if sum can be obtained by any of the following
	    // (a) including the last element
	    // (b) excluding the last element
	    
	    boolean withLastElement = canReach(arr, n - 1, sum - arr[n - 1], memo);
	    
	    if (withLastElement)
	    {
	    	memo.put(new PlateMemoKey(n, sum), true);

	        return true;
	    }
	    
	    boolean withoutLastELement = canReach(arr, n - 1, sum, memo);
	    
	    memo.put(new PlateMemoKey(n, sum), withoutLastELement);

	    return withoutLastELement;
	}

	/**
	 * Example: arr {20, 10, 10} with sum 20 returns {10.0=2}. An unreachable sum returns an empty
	 * map.
	 */
	public static HashMap findCombination(double arr[], double sum)
	{
		HashMap memo = new HashMap<PlateMemoKey, Boolean>();
	    canReach(arr, arr.length, sum, memo);
	    
	    HashMap chosen = new HashMap<Double, Integer>();

	    if ((Boolean) memo.getOrDefault(new PlateMemoKey(arr.length, sum), false))
	    {
	        for (int n = arr.length ; n != 0; --n)
	        {
	            // choose this element only and if only answer for
	            // sum - arr[n-1] is true
	        	
	            if ((Boolean) memo.getOrDefault(new PlateMemoKey(n - 1, sum - arr[n - 1]), false))
	            {
	                // Deduct res from sum
	                sum -= arr[n - 1];

	                // Print res
	                System.out.println("Used: " + arr[n - 1]);
	                
	                chosen.put(arr[n - 1], ((Integer) chosen.getOrDefault(arr[n - 1], 0)) + 1);
	            }
	        }
	    }
	    else
	        System.out.println("Not possible");
	    
	    return chosen;
	}
}
