/*
 * Handles a dialog button click by cancelling the dialog for some action codes and doing nothing
 * for the rest. The code passed to the constructor is fixed for the listener's lifetime and is the
 * only thing onClick consults.
 */
package com.lanrabex.app;

import android.content.DialogInterface;

public final class DialogButtonListener2
  implements DialogInterface.OnClickListener
{

  /**
   * Codes 0, 2, 13, 19, 20, 22 and 23 cancel the dialog. Every other value, including numbers
   * outside 0 to 23, leaves the dialog untouched.
   */
  public final int action;
  
  public DialogButtonListener2(int paramInt)
  {
	  
    // Stored without checks, so any int is accepted, and an unmatched value makes a click do
    // nothing.
    this.action = paramInt;
  }




  private void handleDialogA(DialogInterface di, int mode) {
   
  }


  private void handleDialogB(DialogInterface eraseMaxDialog, int i)
  {
   
  }


  private void handleDialogC(DialogInterface dialog, int mode) {
  
  }

  private void handleDialogD(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogE(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogF(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogG(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogH(DialogInterface dialog, int mode) {

  }

  private void handleDialogI(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogJ(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogK(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogL(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogM(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogN(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogO(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogP(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogQ(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogR(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogS(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogT(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogU(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogV(DialogInterface dialog, int mode) {
	
  }

  private void handleDialogW(DialogInterface dialog, int mode) {

  }

/**
 * The button index passed in is never read, so one instance acts the same whichever button it is
 * attached to.
 */
@Override
public void onClick(DialogInterface paramDialogInterface, int paramInt) {
	// A case that ends in break has the same effect as one that ends in return, because no code
	// follows the switch.
	switch (action) {
	case 0: {
        // cancel() closes the dialog and also notifies any cancel listener registered on it.
        paramDialogInterface.cancel();
		return;
	}
	case 1: {
		// Codes 1 and 10 leave the switch without acting, the same outcome as the cases that only
		// return.
		break;
	}
	case 2: {
        paramDialogInterface.cancel();
		break;
	}
    case 3: {
    	return;
    }
    case 4: {
    	return;
    }
    case 5: {
    	return;
    }
    case 6: {
    	return;
    }
    case 7: {
    	return;
    }
       case 8: {
    	return;
       }
    case 9: {
    	return;
    }
    case 10: {
    	break;
    }
    case 11: {
    	return;
    }
    case 12: {
    	return;
    }
    case 13: {
    	paramDialogInterface.cancel();
    	return;
    }

	case 14: {
    	return;
  	}

	case 15: {
    	return;
	}

	case 16: {
    	return;
	}
	case 17: {
    	return;
	}
	case 18: {
    	return;
	}
	case 19: {
		paramDialogInterface.cancel();
    	return;
	}
    case 20: {
        paramDialogInterface.cancel();
		break;
	}
	case 21: {
    	return;
	}
	case 22: {
        paramDialogInterface.cancel();
    	return;
	}
	case 23: {
        paramDialogInterface.cancel();
		break;
	}
	} 
}

}
