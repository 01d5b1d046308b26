/*
 * Drives a fiscal printer over a pair of byte streams: each operation builds a text data string,
 * passes it with a command code to the inherited customCommand, and splits the text reply into
 * named entries of a FiscalResponse. Construction runs INIT, which sets the input-checking and
 * auto-cut flags, loads default operator values and then calls detectDevice. That identification
 * call fixes deviceName, serialNumber, modelType and deviceType, and CHECK_STATUS and
 * checkAndResolve later branch on those fields. CHECK_STATUS turns set status bits into
 * FiscalPrinterException messages that match the texts returned by getStatusBitEnStr. Most command
 * methods follow one order: validate arguments when checking is on, truncate overlong fields when
 * auto-cut is on, send, then parse the reply by position.
 */
package com.mirivo.fiscalprinter.kos;

import com.mirivo.fiscalprinter.FPBase;
import com.mirivo.fiscalprinter.FiscalPrinterException;
import com.mirivo.fiscalprinter.FiscalResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each public commandNNVariantXVersionY method passes a hex code that equals NN in decimal, e.g.
 * 0x5A is 90 and 0x6B is 107. Variants and versions of one number differ only in the data string
 * they build or in how they split the reply. The unnumbered helpers
 * (openFiscalCheckWithDefaultValues, totalInCash, closeFiscalCheck, checkAndResolve, detectDevice)
 * reuse codes 48, 53, 56, 76 and 90. A method that returns FiscalResponse(0) keeps nothing from
 * the reply; the call matters only for its effect and for whether it throws.
 */
public class FMP10KOS extends FPBase {

 /**
  * Set by detectDevice to -1, or to 2 when the device name contains "FMP" or "DP". Before that
  * call it holds Java's default 0, which is the only value for which CHECK_STATUS takes its short
  * first branch.
  */
 private int deviceType;

 public int getDeviceType()
  {
   return this.deviceType;
  }

 /**
  * Model code chosen in detectDevice from the device name: 200001 for a name containing "FMP",
  * 100002 for one containing "DP", otherwise -1. setModelRestrictions, CHECK_STATUS and
  * checkAndResolve switch on it. Of these, only setModelRestrictions and CHECK_STATUS give 200001
  * a case of its own, so any other value falls to their default branches.
  */
 private int modelType;
  public int getModelType()
  {
   return this.modelType;
  }

 /**
  * detectDevice sets countryCode, deviceDealerCode, MajorVersion and BuildNumber to -1, and
  * nothing else in this class assigns them. Their getters therefore return -1 after construction,
  * whatever the device reported.
  */
 private int countryCode;
  public int getCountryCode()
  {
   return this.countryCode;
  }

 private int deviceDealerCode;
  public int getDealerCode()
  {
   return this.deviceDealerCode;
  }

 private int MajorVersion;
  public int getMajorVersion()
  {
   return this.MajorVersion;
  }

 private int BuildNumber;
  public int getBuildNumber()
  {
   return this.BuildNumber;
  }

 /**
  * First token of the identification reply after splitting on commas and spaces. detectDevice
  * tests it with case-sensitive contains for "FMP" and "DP".
  */
 private String deviceName;
  public String getDeviceName()
  {
   return this.deviceName;
  }

 /**
  * Token at index 6 of the same reply; the identical string is also stored under the "Serial" key
  * of detectDevice's response.
  */
 private String serialNumber;
  public String getSerialNumber()
  {
   return this.serialNumber;
  }

  /**
   * Operator code, operator password and till number sent by openFiscalCheckWithDefaultValues as
   * "code;password;till". INIT sets them to "1", "0000" and "1" before detection, and
   * setModelRestrictions may replace them per model afterwards.
   */
  private String defaultOpCode;
  private String defaultOpPass;
  private String defaultTillNumber;

 /**
  * Only model 200001 has a case, and it writes the same three values INIT has already set, so
  * after INIT they read "1", "0000" and "1" either way. Any other model falls to default and keeps
  * what INIT left. INIT calls this only when modelType is positive, which after detectDevice means
  * 200001 or 100002.
  */
 private void setModelRestrictions() {
  switch (this.modelType) {
   case 200001 : // FMP model
                     defaultOpCode = "1";
                     defaultOpPass = "0000";
                     defaultTillNumber = "1";
                     break;
   default:
                     break;
  }
 }

   /**
    * Returns the English text for one status bit. ByteNumber 0 to 5 selects the byte and BitNumber
    * 0 to 7 selects the bit, where bit n corresponds to mask 1 << n. For example, (1, 4) is the
    * bit that CHECK_STATUS tests with 0x10 & mSB[1]. A byte outside 0..5 or a bit outside 0..7
    * yields the empty string. Texts beginning with "#" or "*" mark error bits, and bit 5 of byte 0
    * and bit 5 of byte 4 are described as the OR of those two groups.
    */
   public String getStatusBitEnStr(int ByteNumber,int BitNumber) {
    String tmpResult = "";

    switch (ByteNumber) {
    // Byte 0 holds command-level and general errors; for model 200001 CHECK_STATUS throws on bits
    // 0, 1, 2, 4 and 5 of it, reusing these exact texts.
    case 0:
     switch (BitNumber) {
      case 0:
      tmpResult = "# Incoming data has syntax error";
      break;
      case 1:
      tmpResult = "# Code of incoming command is invalid";
      break;
      case 2:
      tmpResult = "The clock needs setting";
      break;
      case 3:
      tmpResult = "Not used";
      break;
      case 4:
      tmpResult = "# Failure in printing mechanism";
      break;
      case 5:
      tmpResult = "General error - OR of all errors marked with #.";
      break;
      case 6:
      tmpResult = "Not used";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Byte 1: for model 200001, CHECK_STATUS throws on bits 0, 1, 2 and 4. Bits 3, 5 and 6
    // (battery low, cover open, journal printed) are only reported through this lookup.
    case 1:
     switch (BitNumber) {
      case 0:
      tmpResult = "If during command some of the fields for the sums overflow";
      break;
      case 1:
      tmpResult = "# Command cannot be performed in the current fiscal mode";
      break;
      case 2:
      tmpResult = "# Operational memory was cleared";
      break;
      case 3:
      tmpResult = "RAM backup battery low";
      break;
      case 4:
      tmpResult = "# RAM failure after turning ON";
      break;
      case 5:
      tmpResult = "Printer cover is opened";
      break;
      case 6:
      tmpResult = "Electronic journal is printed";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Byte 2: bits 0 and 2 raise exceptions in CHECK_STATUS. Bit 3 is the bit checkAndResolve
    // reads through getStatusBitBol(2,3) to decide whether an open receipt needs handling.
    case 2:
     switch (BitNumber) {
      case 0:
      tmpResult = "# Out of paper";
      break;
      case 1:
      tmpResult = "Paper near end";
      break;
      case 2:
      tmpResult = "Electronic journal full";
      break;
      case 3:
      tmpResult = "A fiscal receipt has been opened (Both normal or exchange)";
      break;
      case 4:
      tmpResult = "Electronic journal near end";
      break;
      case 5:
      tmpResult = "Not used";
      break;
      case 6:
      tmpResult = "Electronic journal not empty";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Byte 3 describes switch positions. CHECK_STATUS tests none of its bits, so these texts are
    // informational only.
    case 3:
     switch (BitNumber) {
      case 0:
      tmpResult = "Status of Sw1 - serial speed";
      break;
      case 1:
      tmpResult = "Status of Sw2 - serial speed";
      break;
      case 2:
      tmpResult = "Status of Sw3 - serial speed";
      break;
      case 3:
      tmpResult = "Status of Sw4 - USB enabled";
      break;
      case 4:
      tmpResult = "Status of Sw5 - USB mode";
      break;
      case 5:
      tmpResult = "Status of Sw6 - not used.";
      break;
      case 6:
      tmpResult = "Status of Sw7 - not used.";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Byte 4 covers the fiscal memory; bits 0, 4 and 5 throw in CHECK_STATUS, and the "*" prefix
    // marks the bits folded into bit 5.
    case 4:
     switch (BitNumber) {
      case 0:
      tmpResult = "* Fiscal memory write error";
      break;
      case 1:
      tmpResult = "VAT registration number programmed";
      break;
      case 2:
      tmpResult = "Serial number programmed";
      break;
      case 3:
      tmpResult = "Less than 50 records can be stored in the fiscal memory";
      break;
      case 4:
      tmpResult = "* Fiscal memory is full";
      break;
      case 5:
      tmpResult = "OR of all mistakes marked by *";
      break;
      case 6:
      tmpResult = "Fiscal memory number programmed";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Byte 5: bits 0 and 2 throw in CHECK_STATUS. Bits 1, 3 and 4 describe states and are not
    // tested there.
    case 5:
     switch (BitNumber) {
      case 0:
      tmpResult = "* Fiscal memory is in read-only mode";
      break;
      case 1:
      tmpResult = "The fiscal memory has been formatted";
      break;
      case 2:
      tmpResult = "* Last fiscal closure not OK";
      break;
      case 3:
      tmpResult = "Printer is in a fiscal mode";
      break;
      case 4:
      tmpResult = "Tax rates have been entered at least once";
      break;
      case 5:
      tmpResult = "Not used";
      break;
      case 6:
      tmpResult = "Not used";
      break;
      case 7:
      tmpResult = "Reserved";
      break;
      default:
      break;
     }
    break;

    // Reached for a negative byte number or one above 5. tmpResult already holds "" at this point,
    // so the assignment leaves the result unchanged.
    default:
    tmpResult = "";
    break;
    }
    return tmpResult;
   }


//#! DetectDevice
  private FiscalResponse detectDevice()
  throws IOException, FiscalPrinterException, IllegalArgumentException
  {
   // Sends the identification command with data "1", the same request command90Variant0Version0
   // makes. The eight tokens go both into the returned response and into this object's cached
   // fields. INIT calls it once during construction, so every later status check and model switch
   // depends on the values it sets here.
   String                OutpS = "";
   String[]     myOutputList = null;
   FiscalResponse    R = new FiscalResponse(8);
   try
   {
    OutpS = this.customCommand(0x5A,"1");
   }
   catch(FiscalPrinterException F)
   {
    // A FiscalPrinterException is tolerated only when bit 0 or bit 1 of the first status byte is
    // set (syntax error or invalid command code); any other cause is rethrown unchanged. When it
    // is tolerated, OutpS keeps its initial "" and the parsing below runs on that empty string.
    byte[] bArr = F.getStatusBytes();
    if( (bArr[0] & 2)  <= 0 && (bArr[0] & 1)  <= 0 )throw F;
   }
   catch(IOException E)
   {
    // On a stream failure the connection is closed before the IOException continues. The
    // constructor's handler then calls close() again as the same exception passes out through
    // INIT.
    close();
    throw E;
   }
   // Tokens are read strictly by position from index 0 to 7, so the split on both commas and
   // spaces must yield at least eight tokens. An extra separator in an early field moves every
   // later key to the wrong token.
   myOutputList = split (OutpS, new String[] { ",", " "});
   R.put( "DeviceName", myOutputList[0] );
   R.put( "FwRev", myOutputList[1] );
   R.put( "FwDate", myOutputList[2] );
   R.put( "FwTime", myOutputList[3] );
   R.put( "Chk", myOutputList[4] );
   R.put( "Sw", myOutputList[5] );
   R.put( "Serial", myOutputList[6] );
   R.put( "FM", myOutputList[7] );
   // -1 until a known model is recognised below
   this.modelType = -1;
   this.deviceType = -1;
   this.countryCode = -1;
   // deviceName and serialNumber are read back from the response just filled, so the cached fields
   // hold the same strings the caller sees under "DeviceName" and "Serial".
   this.deviceName = R.get("DeviceName");
   this.deviceDealerCode = -1;
   this.MajorVersion = -1;
   this.BuildNumber = -1;
   this.serialNumber = R.get("Serial");
//#! DetectDevice_FMP
   if( deviceName.contains("FMP") )
    {
     // A name containing "FMP" selects 200001. That is the only model with its own status rules in
     // CHECK_STATUS and its own defaults case in setModelRestrictions.
     this.modelType = 200001;
     this.deviceType = 2;
    }

//#! DetectDevice_DP
   if( deviceName.contains("DP") )
    {
     // This test is a separate if, not an else, and runs after the "FMP" test. A name containing
     // both substrings therefore ends with modelType 100002. Both branches set deviceType to 2,
     // and because contains is case-sensitive, a lowercase "fmp" matches neither and leaves -1.
     this.modelType = 100002;
     this.deviceType = 2;
    }
   return R;
  }

//#! INIT
  @Override
  protected void INIT(boolean ChekInputParams, boolean AutoCutInputParams)
    throws IOException, FiscalPrinterException, IllegalArgumentException
  {
   // The flags are set first because the command methods read them, and that includes the ones
   // detectDevice reaches through customCommand. The defaults are set before detection so
   // openFiscalCheckWithDefaultValues has values even when no model case applies.
   // setModelRestrictions must come last because only detectDevice assigns the modelType it reads.
   this.setAutoCutInputParams(AutoCutInputParams);
   this.setChkInputParams(ChekInputParams);
   this.setLanguageIndex(0);
   this.defaultOpCode = "1";
   this.defaultOpPass = "0000";
   this.defaultTillNumber = "1";
   this.detectDevice();
   // modelType is -1 when the name matched neither substring. In that case the model step is
   // skipped and INIT's three defaults stay as set above.
   if(modelType>0) setModelRestrictions();
  }

//#! FMP10KOS Class constructor
  public FMP10KOS(InputStream in, OutputStream out)
  throws IOException, FiscalPrinterException, IllegalArgumentException
  {
    super(in, out, 1252);
    try
    {
     // INIT(false, true) turns input checking off and auto-cut on. Out of the box, the validation
     // blocks in the command methods are therefore skipped until setChkInputParams(true) is
     // called. Fields with an auto-cut limit are truncated rather than rejected.
     this.INIT(false,true);
    }
    catch(IOException E)
    {
     // Only an IOException closes the streams here before leaving the constructor. A
     // FiscalPrinterException or IllegalArgumentException from detection passes straight through
     // without a close() call in this method.
     close();
     throw E;
    }
  }

//#! CHECK_STATUS
  @Override
  protected void CHECK_STATUS()
    throws FiscalPrinterException
  {
   // Throws a FiscalPrinterException for the first error bit found in mSB, passing the whole
   // status array with it. deviceType is 0 only until detectDevice assigns it, and in that window
   // only the invalid-code and syntax bits of byte 0 count. Those are the same two bits
   // detectDevice forgives.
   if( this.getDeviceType()== 0 )
    {
     if ( (0x02 & mSB[0]) > 0) {
      throw new FiscalPrinterException("Code of incoming command is invalid", mSB);}
     if ( (0x01 & mSB[0]) > 0) {
      throw new FiscalPrinterException("Incoming data has syntax error.", mSB); }
    }
   else
    {
     // After detection deviceType is -1 or 2, so this branch always runs from then on. Only model
     // 200001 has checks here; modelType -1 and 100002 let every status pass without an exception.
     switch(this.modelType)
      {
       case 200001 :
                     // Tests run from the highest mask to the lowest within a byte and from byte 0
                     // upward, so the message names the first set bit in that order. For example,
                     // with mSB[0] equal to 0x21, the general-error bit 0x20 is reported instead
                     // of the syntax bit 0x01.
                     if ( (0x20 & mSB[0]) > 0) {
                       throw new FiscalPrinterException("General error - OR of all errors marked with #.", mSB);
                     }
                     if ( (0x10 & mSB[0]) > 0) {
                       throw new FiscalPrinterException("# Failure in printing mechanism", mSB);
                     }
                     if ( (0x04 & mSB[0]) > 0) {
                       throw new FiscalPrinterException("The clock needs setting", mSB);
                     }
                     if ( (0x02 & mSB[0]) > 0) {
                       throw new FiscalPrinterException("# Code of incoming command is invalid", mSB);
                     }
                     if ( (0x01 & mSB[0]) > 0) {
                       throw new FiscalPrinterException("# Incoming data has syntax error", mSB);
                     }
                     // Byte 1 bits 3, 5 and 6 (battery low, cover open, journal printed) are not
                     // tested, so those states never stop a command through this method.
                     if ( (0x10 & mSB[1]) > 0) {
                       throw new FiscalPrinterException("# RAM failure after turning ON", mSB);
                     }
                     if ( (0x04 & mSB[1]) > 0) {
                       throw new FiscalPrinterException("# Operational memory was cleared", mSB);
                     }
                     if ( (0x02 & mSB[1]) > 0) {
                       throw new FiscalPrinterException("# Command cannot be performed in the current fiscal mode", mSB);
                     }
                     if ( (0x01 & mSB[1]) > 0) {
                       throw new FiscalPrinterException("If during command some of the fields for the sums overflow", mSB);
                     }
                     // Of byte 2, only journal full (0x04) and out of paper (0x01) throw here.
                     // Paper near end, journal near end, an open receipt and a non-empty journal
                     // pass.
                     if ( (0x04 & mSB[2]) > 0) {
                       throw new FiscalPrinterException("Electronic journal full", mSB);
                     }
                     if ( (0x01 & mSB[2]) > 0) {
                       throw new FiscalPrinterException("# Out of paper", mSB);
                     }
                     // Byte 3 is skipped entirely. Byte 4 throws on the fiscal-memory OR bit,
                     // memory full and write error, in that order.
                     if ( (0x20 & mSB[4]) > 0) {
                       throw new FiscalPrinterException("OR of all mistakes marked by *", mSB);
                     }
                     if ( (0x10 & mSB[4]) > 0) {
                       throw new FiscalPrinterException("* Fiscal memory is full", mSB);
                     }
                     if ( (0x01 & mSB[4]) > 0) {
                       throw new FiscalPrinterException("* Fiscal memory write error", mSB);
                     }
                     // Byte 5 ends the chain. Bit 3 (fiscal mode) and bit 4 (tax rates entered)
                     // are left untested because they mark states rather than the errors listed
                     // here.
                     if ( (0x04 & mSB[5]) > 0) {
                       throw new FiscalPrinterException("* Last fiscal closure not OK", mSB);
                     }
                     if ( (0x01 & mSB[5]) > 0) {
                       throw new FiscalPrinterException("* Fiscal memory is in read-only mode", mSB);
                     }
                     break;
       default:
                     break;
      }//end of inner case
    }//end of outer if-else
  }


//#! openFiscalCheckWithDefaultValues
 public FiscalResponse openFiscalCheckWithDefaultValues()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Builds "code;password;till" from the three default fields, which is "1;0000;1" with INIT's
  // values. It uses the same code as command48Variant0Version0, which instead takes those values
  // from the caller and can check them. Only the text before the first comma of the reply is kept,
  // as RecCnt.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + defaultOpCode;
  InputString = InputString + ";";
  InputString = InputString + defaultOpPass;
  InputString = InputString + ";";
  InputString = InputString + defaultTillNumber;
  OutpS = this.customCommand(0x30, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(1);
  R.put( "RecCnt", myOutputList[0] );
  return R;
 }


//#! totalInCash
 public FiscalResponse totalInCash()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends the payment code with empty data, whereas command53Variant0Version0 sends mode + "+" +
  // amount. The first reply field is split by position: a field "F1250" gives paidCode "F" and
  // outputAmount "1250". An empty first field makes substring(0,1) throw
  // StringIndexOutOfBoundsException.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "";
  OutpS = this.customCommand(0x35, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "paidCode", myOutputList[0].substring(0,1) );
  R.put( "outputAmount", myOutputList[0].substring(1) );
  return R;
 }


//#! closeFiscalCheck
 public FiscalResponse closeFiscalCheck()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same code as command56Variant0Version0, but this method keeps only the text before the first
  // comma, while command56 stores the whole reply. checkAndResolve calls it as the last step of
  // its fallback path.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x38, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "fiscalReceipt", myOutputList[0] );
  return R;
 }


//#! checkAndResolve
 public boolean checkAndResolve()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Asks, with code 0x4C and data "T", whether a receipt is open; command76Variant0Version0 makes
  // the same request when given "T". A first field of 0 returns true immediately, and a first
  // field of 1 leads to the handling below. Any other value returns false, as does 1 when status
  // bit 3 of byte 2 is clear. An IOException from any step propagates to the caller.
  boolean tmpResult = false;
  String            InputString = "";
  String            OutpS = "";
  String[]         myOutputList = null;
  FiscalResponse        R = null;
  InputString = InputString + "T";
  OutpS = this.customCommand(0x4C, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(4);
  R.put( "receiptIsOpened", myOutputList[0] );
  R.put( "countOfRegisteredSales", myOutputList[1] );
  R.put( "lastFiscalReceiptAmount", myOutputList[2] );
  R.put( "lastFiscalReceiptTender", myOutputList[3] );
  // toInt comes from the base class. Only a result of exactly 0 or exactly 1 leads anywhere; every
  // other result leaves tmpResult false.
  int tmpInt = toInt(R.get("receiptIsOpened"));
  if (tmpInt==0)
   {
    tmpResult = true;
   }
  if (tmpInt==1)
   {
    // tryToResolve is fixed at true and both switch cases read the same status bit, so the model
    // never changes which path runs.
    boolean tryToResolve = true;
    boolean fBON_OPENED;
    switch(modelType) {
        case 200001 :
              fBON_OPENED = this.getStatusBitBol(2,3); //3.Current fiscal receipt is opened
              break;
        default:
              fBON_OPENED = this.getStatusBitBol(2,3); //3.Current fiscal receipt is opened
              break;
    }
    if(tryToResolve)
     if(fBON_OPENED)
      {
       try
        {
         // The first attempt is command60Variant0Version0 (code 0x3C). If that returns without an
         // exception, the open receipt counts as handled and the method returns true.
         this.command60Variant0Version0();
         tmpResult = true;
        }
       catch(FiscalPrinterException e)
        {
         // If command 60 fails with a FiscalPrinterException, the method falls back to paying by
         // totalInCash and then closing. A FiscalPrinterException from the payment is swallowed so
         // that the close is still tried. A failure of closeFiscalCheck propagates, so this path
         // returns true only after the close succeeds.
         try
          {
           this.totalInCash();
          }
         catch(FiscalPrinterException ef)
          {
          }
         this.closeFiscalCheck();
         tmpResult = true;
        }
      }
   }
  return tmpResult;
 }


//#! command34(34)Variant 0Version 0
 public FiscalResponse command34Variant0Version0(String inputTrack1,String inputTrack2,String inputTrack3,String readingTimeout)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Joins the three track arguments with no separator between them and puts a comma before the
  // timeout, so ("1", "", "3", "20") sends "13,20". No argument is validated, and the reply must
  // split into at least three comma fields.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + inputTrack1;
  InputString = InputString + inputTrack2;
  InputString = InputString + inputTrack3;
  InputString = InputString + ",";
  InputString = InputString + readingTimeout;
  OutpS = this.customCommand(0x22, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(3);
  R.put( "outputTrack1", myOutputList[0] );
  R.put( "outputTrack2", myOutputList[1] );
  R.put( "outputTrack3", myOutputList[2] );
  return R;
 }


//#! command35(35)Variant 0Version 0
 public FiscalResponse command35Variant0Version0(String trackNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // With checking on, trackNumber must be exactly "1" or "2": null or empty gives -10500, and any
  // other value gives -10504. The error numbers keep one meaning across the class: -10500 missing,
  // -10502 too long, -10503 too short, -10504 not an allowed value, -10505 not a number, -10506
  // amount too large, -10507 negative amount, -10510 not an integer, -10511 above the maximum,
  // -10512 below the minimum.
  if( this.getChkInputParams() )
  {
   if(trackNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(trackNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "1", "2"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(trackNumber)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
  }
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + trackNumber;
  OutpS = this.customCommand(0x23, InputString);
  R = new FiscalResponse(1);
  // A reply of two characters or fewer is dropped, and the response comes back without a
  // "trackData" key. A longer reply is kept whole, because substring(0) returns the full string.
  if(OutpS.length() > 2)
    R.put( "trackData", OutpS.substring(0));
  return R;
 }


//#! command41(41)Variant 0Version 0
 public FiscalResponse command41Variant0Version0(String switches)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // With checking on, switches longer than 12 characters are rejected with -10502. The
  // 12-character cut below therefore changes a value only when checking is off, which is the
  // constructor's default. For example, a 15-character string loses its last three characters.
  if( this.getChkInputParams() )
  {
   if(switches.length() > 12) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(switches.length()>12) {InputString = InputString + switches.substring(0,12);}
   else {InputString = InputString + switches;}
  }
  else{ InputString = InputString + switches; }
  this.customCommand(0x29, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command41(41)Variant 0Version 1
 public FiscalResponse command41Variant0Version1()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends the same code with empty data and keeps nothing of the reply.
  String InputString = "";
  FiscalResponse       R = null;
  this.customCommand(0x29, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command43(43)Variant 0Version 0
 public FiscalResponse command43Variant0Version0(String itemIndex,String dataValue)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // itemIndex and dataValue are concatenated with no separator and no checks, so any delimiter
  // between them must already be part of the arguments.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + itemIndex;
  InputString = InputString + dataValue;
  this.customCommand(0x2B, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command43(43)Variant 0Version 1
 public FiscalResponse command43Variant0Version1(String itemIndex)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // With checking on, only null or empty itemIndex is refused. The index goes out after "I", so
  // "5" is sent as "I5". A reply longer than two characters is stored whole as OUTP_STR, and a
  // shorter one leaves the response empty.
  if( this.getChkInputParams() )
  {
   if(itemIndex == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(itemIndex.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
  }
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "I";
  InputString = InputString + itemIndex;
  OutpS = this.customCommand(0x2B, InputString);
  R = new FiscalResponse(1);
  if(OutpS.length() > 2)
    R.put( "OUTP_STR", OutpS.substring(0));
  return R;
 }


//#! command44(44)Variant 0Version 0
 public FiscalResponse command44Variant0Version0(String targetLines)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // With checking on, targetLines must convert to a value from 1 to 99: "0" gives -10512 and "100"
  // gives -10511. No integer-format test runs first, so a non-numeric string gets whatever value
  // toInt returns.
  if( this.getChkInputParams() )
  {
   if(targetLines == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(targetLines.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(targetLines) > 99) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(targetLines) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + targetLines;
  this.customCommand(0x2C, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command48(48)Variant 0Version 0
 public FiscalResponse command48Variant0Version0(String operatorCode,String operatorPassword,String TillNmb)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, operatorCode must be 1..16, operatorPassword at most 99999999 and TillNmb
  // at most 99999. The last two have no lower bound. Values are joined with semicolons, e.g.
  // "3;1234;2", the same shape openFiscalCheckWithDefaultValues sends. The whole reply is returned
  // as FiscReceipt, commas included.
  if( this.getChkInputParams() )
  {
   if(operatorCode == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorCode.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(operatorCode) > 16) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(operatorCode) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(operatorPassword == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorPassword.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(operatorPassword) > 99999999) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(TillNmb == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(TillNmb.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(TillNmb) > 99999) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
  }
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + operatorCode;
  InputString = InputString + ";";
  InputString = InputString + operatorPassword;
  InputString = InputString + ";";
  InputString = InputString + TillNmb;
  OutpS = this.customCommand(0x30, InputString);
  R = new FiscalResponse(1);
  R.put( "FiscReceipt", OutpS );
  return R;
 }


//#! command50(50)Variant 0Version 0
 public FiscalResponse command50Variant0Version0(String startDate,String endDate)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, both dates must be 1..6 characters. Auto-cut keeps the first six
  // characters of each, so with checking off "1234567" goes out as "123456". The data form is
  // "start,end".
  if( this.getChkInputParams() )
  {
   if(startDate == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startDate.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startDate.length() > 6) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(endDate == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endDate.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endDate.length() > 6) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(startDate.length()>6) {InputString = InputString + startDate.substring(0,6);}
   else {InputString = InputString + startDate;}
  }
  else{ InputString = InputString + startDate; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(endDate.length()>6) {InputString = InputString + endDate.substring(0,6);}
   else {InputString = InputString + endDate;}
  }
  else{ InputString = InputString + endDate; }
  // The first reply field packs two values: its first character becomes fResult and the remainder
  // taxRateA, so "0ABC" gives "0" and "ABC". Fields 1 to 7 hold rates B to H and field 8 the date,
  // so the reply needs nine comma fields.
  OutpS = this.customCommand(0x32, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(10);
  R.put( "fResult", myOutputList[0].substring(0,1) );
  R.put( "taxRateA", myOutputList[0].substring(1) );
  R.put( "taxRateB", myOutputList[1].substring(0) );
  R.put( "taxRateC", myOutputList[2].substring(0) );
  R.put( "taxRateD", myOutputList[3].substring(0) );
  R.put( "taxRateE", myOutputList[4].substring(0) );
  R.put( "taxRateF", myOutputList[5].substring(0) );
  R.put( "taxRateG", myOutputList[6].substring(0) );
  R.put( "taxRateH", myOutputList[7].substring(0) );
  R.put( "ddMMYY", myOutputList[8].substring(0) );
  return R;
 }


//#! command51(51)Variant 0Version 0
 public FiscalResponse command51Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Sends "1" alone. The next two variants append an adjustment after "1", using a comma for a
  // percentage and a semicolon for a sum, and that separator is what distinguishes them on the
  // wire. All three read the same eight tax-group sums, A to H, from the first eight reply fields.
  InputString = InputString + "1";
  OutpS = this.customCommand(0x33, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(8);
  R.put( "sumTaxGroupA", myOutputList[0] );
  R.put( "sumTaxGroupB", myOutputList[1] );
  R.put( "sumTaxGroupC", myOutputList[2] );
  R.put( "sumTaxGroupD", myOutputList[3] );
  R.put( "sumTaxGroupE", myOutputList[4] );
  R.put( "sumTaxGroupF", myOutputList[5] );
  R.put( "sumTaxGroupG", myOutputList[6] );
  R.put( "sumTaxGroupH", myOutputList[7] );
  return R;
 }


//#! command51(51)Variant 1Version 0
 public FiscalResponse command51Variant1Version0(String adjustmentPercent)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  if( this.getChkInputParams() )
  {
   if(adjustmentPercent == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(adjustmentPercent.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // A percentage of "5" produces "1,5". Checking refuses only null or empty input and does not
  // test the number format.
  InputString = InputString + "1";
  InputString = InputString + ",";
  InputString = InputString + adjustmentPercent;
  OutpS = this.customCommand(0x33, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(8);
  R.put( "sumTaxGroupA", myOutputList[0] );
  R.put( "sumTaxGroupB", myOutputList[1] );
  R.put( "sumTaxGroupC", myOutputList[2] );
  R.put( "sumTaxGroupD", myOutputList[3] );
  R.put( "sumTaxGroupE", myOutputList[4] );
  R.put( "sumTaxGroupF", myOutputList[5] );
  R.put( "sumTaxGroupG", myOutputList[6] );
  R.put( "sumTaxGroupH", myOutputList[7] );
  return R;
 }


//#! command51(51)Variant 2Version 0
 public FiscalResponse command51Variant2Version0(String adjustmentSum)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  if( this.getChkInputParams() )
  {
   if(adjustmentSum == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(adjustmentSum.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // A sum of "2.50" produces "1;2.50". As in the percentage variant, only null or empty input is
  // refused.
  InputString = InputString + "1";
  InputString = InputString + ";";
  InputString = InputString + adjustmentSum;
  OutpS = this.customCommand(0x33, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(8);
  R.put( "sumTaxGroupA", myOutputList[0] );
  R.put( "sumTaxGroupB", myOutputList[1] );
  R.put( "sumTaxGroupC", myOutputList[2] );
  R.put( "sumTaxGroupD", myOutputList[3] );
  R.put( "sumTaxGroupE", myOutputList[4] );
  R.put( "sumTaxGroupF", myOutputList[5] );
  R.put( "sumTaxGroupG", myOutputList[6] );
  R.put( "sumTaxGroupH", myOutputList[7] );
  return R;
 }


//#! command53(53)Variant 0Version 0
 public FiscalResponse command53Variant0Version0(String paidMode,String inputAmount)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, paidMode must be one of P, N, C, D, I, J or K. inputAmount must parse as
  // a double from 0 to 9.99999999E8 inclusive; a negative amount gives -10507 and 1E9 gives
  // -10506. A non-numeric amount is stopped earlier with -10505.
  if( this.getChkInputParams() )
  {
   if(paidMode == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paidMode.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "P", "N", "C", "D", "I", "J", "K"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(paidMode)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
   if(inputAmount == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inputAmount.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inputAmount)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(toDouble(inputAmount) < 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10507)"); }
   if(toDouble(inputAmount) > 9.99999999E8) { throw new IllegalArgumentException("Wrong input data. Error number(-10506)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Mode and amount are joined with a plus sign, so ("P", "12.50") sends "P+12.50". The reply is
  // parsed exactly as in totalInCash, which sends the same code with no data.
  InputString = InputString + paidMode;
  InputString = InputString + "+";
  InputString = InputString + inputAmount;
  OutpS = this.customCommand(0x35, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "paidCode", myOutputList[0].substring(0,1) );
  R.put( "outputAmount", myOutputList[0].substring(1) );
  return R;
 }


//#! command56(56)Variant 0Version 0
 public FiscalResponse command56Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same code as closeFiscalCheck; here the whole reply, commas included, is stored under
  // fiscalReceipt.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x38, InputString);
  R = new FiscalResponse(1);
  R.put( "fiscalReceipt", OutpS );
  return R;
 }


//#! command58(58)Variant 0Version 0
 public FiscalResponse command58Variant0Version0(String toExchange,String pluCode,String quantity)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Builds toExchange + pluCode + "*" + quantity, so whatever toExchange holds is sent directly
  // before the PLU code. For example, ("", "12", "2") sends "12*2". None of the six command58
  // variants checks its arguments, even with checking on.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command58(58)Variant 0Version 1
 public FiscalResponse command58Variant0Version1(String toExchange,String pluCode,String quantity,String customPrice)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Appends "#" and the price: ("", "12", "2", "3.50") sends "12*2#3.50".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  InputString = InputString + "#";
  InputString = InputString + customPrice;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command58(58)Variant 1Version 0
 public FiscalResponse command58Variant1Version0(String toExchange,String pluCode,String quantity,String adjustmentPercent)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // A comma before the adjustment marks a percentage, the same separator command51Variant1Version0
  // uses. For example, ("", "12", "2", "10") sends "12*2,10".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  InputString = InputString + ",";
  InputString = InputString + adjustmentPercent;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command58(58)Variant 1Version 1
 public FiscalResponse command58Variant1Version1(String toExchange,String pluCode,String quantity,String adjustmentPercent,String customPrice)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // The percentage comes before the price, so the values above with price "3.50" send
  // "12*2,10#3.50".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  InputString = InputString + ",";
  InputString = InputString + adjustmentPercent;
  InputString = InputString + "#";
  InputString = InputString + customPrice;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command58(58)Variant 2Version 0
 public FiscalResponse command58Variant2Version0(String toExchange,String pluCode,String quantity,String adjustmentSum)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // A semicolon before the adjustment marks a sum, as in command51Variant2Version0. For example,
  // ("", "12", "2", "1.00") sends "12*2;1.00".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  InputString = InputString + ";";
  InputString = InputString + adjustmentSum;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command58(58)Variant 2Version 1
 public FiscalResponse command58Variant2Version1(String toExchange,String pluCode,String quantity,String adjustmentSum,String customPrice)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // The sum comes before the price, giving "12*2;1.00#3.50" for those values with price "3.50".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + toExchange;
  InputString = InputString + pluCode;
  InputString = InputString + "*";
  InputString = InputString + quantity;
  InputString = InputString + ";";
  InputString = InputString + adjustmentSum;
  InputString = InputString + "#";
  InputString = InputString + customPrice;
  this.customCommand(0x3A, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command60(60)Variant 0Version 0
 public FiscalResponse command60Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty data, and no reply is kept. checkAndResolve relies only on whether this call throws a
  // FiscalPrinterException.
  String InputString = "";
  FiscalResponse       R = null;
  this.customCommand(0x3C, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command61(61)Variant 0Version 0
 public FiscalResponse command61Variant0Version0(String targetDateTime)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // There is no validation block. With auto-cut on, only the first eight characters of
  // targetDateTime are sent; with it off, the whole string is sent.
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(targetDateTime.length()>8) {InputString = InputString + targetDateTime.substring(0,8);}
   else {InputString = InputString + targetDateTime;}
  }
  else{ InputString = InputString + targetDateTime; }
  this.customCommand(0x3D, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command62(62)Variant 0Version 0
 public FiscalResponse command62Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the reply is returned unsplit as fpAnswer.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x3E, InputString);
  R = new FiscalResponse(1);
  R.put( "fpAnswer", OutpS );
  return R;
 }


//#! command64(64)Variant 0Version 0
 public FiscalResponse command64Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Eleven values come from ten comma fields. The first field splits into a one-character
  // errorCode and the receiptCount after it, so "0123" gives "0" and "123". Fields 1 to 8 are the
  // eight group totals and field 9 is the closure date.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x40, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "receiptCount", myOutputList[0].substring(1) );
  R.put( "totalSumInTaxGroupA", myOutputList[1].substring(0) );
  R.put( "totalSumInTaxGroupB", myOutputList[2].substring(0) );
  R.put( "totalSumInTaxGroupC", myOutputList[3].substring(0) );
  R.put( "totalSumInTaxGroupD", myOutputList[4].substring(0) );
  R.put( "totalSumInTaxGroupE", myOutputList[5].substring(0) );
  R.put( "totalSumInTaxGroupF", myOutputList[6].substring(0) );
  R.put( "totalSumInTaxGroupG", myOutputList[7].substring(0) );
  R.put( "totalSumInTaxGroupH", myOutputList[8].substring(0) );
  R.put( "closureDate", myOutputList[9].substring(0) );
  return R;
 }


//#! command65(65)Variant 0Version 0
 public FiscalResponse command65Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the eight comma fields map in order to groups A to H.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x41, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(8);
  R.put( "totalSumInTaxGroupA", myOutputList[0] );
  R.put( "totalSumInTaxGroupB", myOutputList[1] );
  R.put( "totalSumInTaxGroupC", myOutputList[2] );
  R.put( "totalSumInTaxGroupD", myOutputList[3] );
  R.put( "totalSumInTaxGroupE", myOutputList[4] );
  R.put( "totalSumInTaxGroupF", myOutputList[5] );
  R.put( "totalSumInTaxGroupG", myOutputList[6] );
  R.put( "totalSumInTaxGroupH", myOutputList[7] );
  return R;
 }


//#! command66(66)Variant 0Version 0
 public FiscalResponse command66Variant0Version0(String baseLanguage,String languageIndex)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // baseLanguage and languageIndex are sent back to back, so ("1", "2") sends "12". The reply must
  // hold two comma fields.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + baseLanguage;
  InputString = InputString + languageIndex;
  OutpS = this.customCommand(0x42, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "baseIndex", myOutputList[0] );
  R.put( "receiptIndex", myOutputList[1] );
  return R;
 }


//#! command67(67)Variant 0Version 0
 public FiscalResponse command67Variant0Version0(String startDate,String endDate)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "start,end" with no length check or auto-cut, unlike command50Variant0Version0 and
  // command79Variant0Version0. The whole reply is returned as errorCode.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + startDate;
  InputString = InputString + ",";
  InputString = InputString + endDate;
  OutpS = this.customCommand(0x43, InputString);
  R = new FiscalResponse(1);
  R.put( "errorCode", OutpS );
  return R;
 }


//#! command68(68)Variant 0Version 0
 public FiscalResponse command68Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the whole reply is returned under freeLogicalNumbers.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x44, InputString);
  R = new FiscalResponse(1);
  R.put( "freeLogicalNumbers", OutpS );
  return R;
 }


//#! command69(69)Variant 0Version 0
 public FiscalResponse command69Variant0Version0(String reportType,String nOption,String aOption)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // The three options are concatenated with no separators. The reply is read as a closure number
  // followed by eight group totals, nine comma fields in all.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + reportType;
  InputString = InputString + nOption;
  InputString = InputString + aOption;
  OutpS = this.customCommand(0x45, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(9);
  R.put( "closureNumber", myOutputList[0] );
  R.put( "totalSumInTaxGroupA", myOutputList[1] );
  R.put( "totalSumInTaxGroupB", myOutputList[2] );
  R.put( "totalSumInTaxGroupC", myOutputList[3] );
  R.put( "totalSumInTaxGroupD", myOutputList[4] );
  R.put( "totalSumInTaxGroupE", myOutputList[5] );
  R.put( "totalSumInTaxGroupF", myOutputList[6] );
  R.put( "totalSumInTaxGroupG", myOutputList[7] );
  R.put( "totalSumInTaxGroupH", myOutputList[8] );
  return R;
 }


//#! command70(70)Variant 0Version 0
 public FiscalResponse command70Variant0Version0(String registeredSum)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // The first reply field is stored under "erroCode", not the "errorCode" key other methods use,
  // so callers must read it with that exact spelling.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + registeredSum;
  OutpS = this.customCommand(0x46, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(4);
  R.put( "erroCode", myOutputList[0] );
  R.put( "cashSum", myOutputList[1] );
  R.put( "interiorCreditSum", myOutputList[2] );
  R.put( "interiorDebitSum", myOutputList[3] );
  return R;
 }


//#! command71(71)Variant 0Version 0
 public FiscalResponse command71Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request, and nothing is parsed from the reply.
  String InputString = "";
  FiscalResponse       R = null;
  this.customCommand(0x47, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command72(72)Variant 0Version 0
 public FiscalResponse command72Variant0Version0(String oldPassword,String newPassword,String stNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Joins the three values with commas, e.g. "old,new,1", with no checks. The whole reply is
  // returned as errorCode.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + oldPassword;
  InputString = InputString + ",";
  InputString = InputString + newPassword;
  InputString = InputString + ",";
  InputString = InputString + stNumber;
  OutpS = this.customCommand(0x48, InputString);
  R = new FiscalResponse(1);
  R.put( "errorCode", OutpS );
  return R;
 }


//#! command73(73)Variant 0Version 0
 public FiscalResponse command73Variant0Version0(String reportTypeOption,String startRecordNumber,String endRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // reportTypeOption is placed directly before the start record with no separator, then a comma
  // and the end record, so ("A", "1", "9") sends "A1,9".
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + reportTypeOption;
  InputString = InputString + startRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + endRecordNumber;
  this.customCommand(0x49, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command76(76)Variant 0Version 0
 public FiscalResponse command76Variant0Version0(String tenderOption)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same code checkAndResolve uses, but the caller chooses the option string. The same four fields
  // come back under openedReceipt, salesNumber, lastFiscalReceiptSum and tenderedSum instead of
  // checkAndResolve's keys.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + tenderOption;
  OutpS = this.customCommand(0x4C, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(4);
  R.put( "openedReceipt", myOutputList[0] );
  R.put( "salesNumber", myOutputList[1] );
  R.put( "lastFiscalReceiptSum", myOutputList[2] );
  R.put( "tenderedSum", myOutputList[3] );
  return R;
 }


//#! command79(79)Variant 0Version 0
 public FiscalResponse command79Variant0Version0(String startDate,String endDate)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Both dates are cut to six characters when auto-cut is on, but there is no validation block.
  // Even with checking on, an overlong date is truncated rather than rejected.
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(startDate.length()>6) {InputString = InputString + startDate.substring(0,6);}
   else {InputString = InputString + startDate;}
  }
  else{ InputString = InputString + startDate; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(endDate.length()>6) {InputString = InputString + endDate.substring(0,6);}
   else {InputString = InputString + endDate;}
  }
  else{ InputString = InputString + endDate; }
  this.customCommand(0x4F, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command80(80)Variant 0Version 0
 public FiscalResponse command80Variant0Version0(String soundData)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // soundData is sent unchanged and unchecked.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + soundData;
  this.customCommand(0x50, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command82(82)Variant 0Version 0
 public FiscalResponse command82Variant0Version0(String oldPassword,String newPassword,String nextServiceDate,String infoMessage)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Joins four values with commas. Nothing escapes a comma inside infoMessage, so it is sent as
  // part of the data.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + oldPassword;
  InputString = InputString + ",";
  InputString = InputString + newPassword;
  InputString = InputString + ",";
  InputString = InputString + nextServiceDate;
  InputString = InputString + ",";
  InputString = InputString + infoMessage;
  this.customCommand(0x52, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command83(83)Variant 0Version 0
 public FiscalResponse command83Variant0Version0(String inMultiplier,String inDecimals,String inEnabledTaxesArray,String inTaxGroupB,String inTaxGroupC,String inTaxGroupD,String inTaxGroupE,String inTaxGroupF,String inTaxGroupG,String inTaxGroupH)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, inMultiplier must be 0..3, inDecimals exactly "0", inEnabledTaxesArray
  // non-empty, and each of the seven group values B to H a double. No parameter sets group A.
  if( this.getChkInputParams() )
  {
   if(inMultiplier == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inMultiplier.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   int tmpInt = toInt(inMultiplier);
   if(tmpInt < 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(toInt(inMultiplier) > 3) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(inDecimals == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inDecimals.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "0"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(inDecimals)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
   if(inEnabledTaxesArray == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inEnabledTaxesArray.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupB == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupB.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupB)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupC == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupC.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupC)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupD == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupD.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupD)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupE == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupE.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupE)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupF == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupF.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupF)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupG == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupG.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupG)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
   if(inTaxGroupH == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(inTaxGroupH.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notDbl(inTaxGroupH)) { throw new IllegalArgumentException("Wrong input data. Error number(-10505)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // The ten values are sent comma-separated in parameter order, and the reply is read back as ten
  // fields in the same order. Each outX key therefore lines up with the matching inX argument.
  InputString = InputString + inMultiplier;
  InputString = InputString + ",";
  InputString = InputString + inDecimals;
  InputString = InputString + ",";
  InputString = InputString + inEnabledTaxesArray;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupB;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupC;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupD;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupE;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupF;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupG;
  InputString = InputString + ",";
  InputString = InputString + inTaxGroupH;
  OutpS = this.customCommand(0x53, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(10);
  R.put( "outMultiplier", myOutputList[0] );
  R.put( "outDecimals", myOutputList[1] );
  R.put( "outEnabledTaxesArray", myOutputList[2] );
  R.put( "outTaxGroupB", myOutputList[3] );
  R.put( "outTaxGroupC", myOutputList[4] );
  R.put( "outTaxGroupD", myOutputList[5] );
  R.put( "outTaxGroupE", myOutputList[6] );
  R.put( "outTaxGroupF", myOutputList[7] );
  R.put( "outTaxGroupG", myOutputList[8] );
  R.put( "outTaxGroupH", myOutputList[9] );
  return R;
 }

//#! command83(83)Variant 1Version 0
 public FiscalResponse command83Variant1Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same code with empty data, which reads the current settings in the ten-field layout of the
  // variant above.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x53, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(10);
  R.put( "outMultiplier", myOutputList[0] );
  R.put( "outDecimals", myOutputList[1] );
  R.put( "outEnabledTaxesArray", myOutputList[2] );
  R.put( "outTaxGroupB", myOutputList[3] );
  R.put( "outTaxGroupC", myOutputList[4] );
  R.put( "outTaxGroupD", myOutputList[5] );
  R.put( "outTaxGroupE", myOutputList[6] );
  R.put( "outTaxGroupF", myOutputList[7] );
  R.put( "outTaxGroupG", myOutputList[8] );
  R.put( "outTaxGroupH", myOutputList[9] );
  return R;
 }


//#! command85(85)Variant 0Version 0
 public FiscalResponse command85Variant0Version0(String paymentIndex,String paymentName)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, paymentIndex must be a single character among I, J and K, and paymentName
  // must be 1..20 characters. A valid index is already one character, so the one-character cut
  // matters only when checking is off. The name is cut to 20 characters. For example, ("I",
  // "Voucher") sends "I,Voucher".
  if( this.getChkInputParams() )
  {
   if(paymentIndex == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentIndex.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentIndex.length() > 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "I", "J", "K"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(paymentIndex)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
   if(paymentName == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentName.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentName.length() > 20) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(paymentIndex.length()>1) {InputString = InputString + paymentIndex.substring(0,1);}
   else {InputString = InputString + paymentIndex;}
  }
  else{ InputString = InputString + paymentIndex; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(paymentName.length()>20) {InputString = InputString + paymentName.substring(0,20);}
   else {InputString = InputString + paymentName;}
  }
  else{ InputString = InputString + paymentName; }
  OutpS = this.customCommand(0x55, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(1);
  // Only the first character of the first reply field is kept as errorCode; the rest of that field
  // and any later fields are dropped.
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  return R;
 }


//#! command85(85)Variant 1Version 0
 public FiscalResponse command85Variant1Version0(String paymentIndex)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same index rules as the variant above. Only the index is sent, e.g. "J", and the whole reply
  // is returned as paymentName.
  if( this.getChkInputParams() )
  {
   if(paymentIndex == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentIndex.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(paymentIndex.length() > 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "I", "J", "K"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(paymentIndex)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
  }
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(paymentIndex.length()>1) {InputString = InputString + paymentIndex.substring(0,1);}
   else {InputString = InputString + paymentIndex;}
  }
  else{ InputString = InputString + paymentIndex; }
  OutpS = this.customCommand(0x55, InputString);
  R = new FiscalResponse(1);
  R.put( "paymentName", OutpS );
  return R;
 }


//#! command86(86)Variant 0Version 0
 public FiscalResponse command86Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends the fixed data "T"; the reply is stored whole as lastRecordDateTime.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "T";
  OutpS = this.customCommand(0x56, InputString);
  R = new FiscalResponse(1);
  R.put( "lastRecordDateTime", OutpS );
  return R;
 }


//#! command89(89)Variant 0Version 0
 public FiscalResponse command89Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Each of the two fields loses its first character, so fields "T45" and "V3.1" yield "45" and
  // "3.1". An empty field makes substring(1) throw StringIndexOutOfBoundsException.
  OutpS = this.customCommand(0x59, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "headTemperature", myOutputList[0].substring(1) );
  R.put( "batteryVoltage", myOutputList[1].substring(1) );
  return R;
 }


//#! command90(90)Variant 0Version 0
 public FiscalResponse command90Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Same request and same comma-and-space split as detectDevice, but the tokens go only into the
  // returned response under longer key names. The cached deviceName, serialNumber, modelType and
  // deviceType are not touched.
  InputString = InputString + "1";
  OutpS = this.customCommand(0x5A, InputString);
  myOutputList = split (OutpS, new String[] { ",", " "});
  R = new FiscalResponse(8);
  R.put( "printerName", myOutputList[0] );
  R.put( "firmwareVersion", myOutputList[1] );
  R.put( "firmwareDate", myOutputList[2] );
  R.put( "firmwareTime", myOutputList[3] );
  R.put( "checkSum", myOutputList[4] );
  R.put( "switchesArray", myOutputList[5] );
  R.put( "serialNumber", myOutputList[6] );
  R.put( "fiscalModuleNumber", myOutputList[7] );
  return R;
 }


//#! command91(91)Variant 0Version 0
 public FiscalResponse command91Variant0Version0(String serialNumber,String fiscalNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, serialNumber must be exactly 10 characters (longer gives -10502, shorter
  // -10503) and fiscalNumber must be 8 to 10. Auto-cut trims each to 10. The reply is split on
  // comma, semicolon, "#10", "#9" and space, and only the first two tokens are kept.
  if( this.getChkInputParams() )
  {
   if(serialNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(serialNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(serialNumber.length() > 10) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(serialNumber.length() < 10) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
   if(fiscalNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(fiscalNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(fiscalNumber.length() > 10) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(fiscalNumber.length() < 8) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(serialNumber.length()>10) {InputString = InputString + serialNumber.substring(0,10);}
   else {InputString = InputString + serialNumber;}
  }
  else{ InputString = InputString + serialNumber; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(fiscalNumber.length()>10) {InputString = InputString + fiscalNumber.substring(0,10);}
   else {InputString = InputString + fiscalNumber;}
  }
  else{ InputString = InputString + fiscalNumber; }
  OutpS = this.customCommand(0x5B, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";", "#10", "#9", " "});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0] );
  R.put( "countryName", myOutputList[1] );
  return R;
 }


//#! command92(92)Variant 0Version 0
 public FiscalResponse command92Variant0Version0(String separatorLineType)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, separatorLineType must be exactly "1" or "2". The value goes out alone
  // and nothing is read back.
  if( this.getChkInputParams() )
  {
   if(separatorLineType == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(separatorLineType.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "1", "2"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(separatorLineType)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + separatorLineType;
  this.customCommand(0x5C, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command94(94)Variant 0Version 0
 public FiscalResponse command94Variant0Version0(String reportTypeOption,String startDate,String endDate)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, both dates must be 1..6 characters, but reportTypeOption is not checked.
  // The option is placed directly before the start date, so ("A", "123456", "234567") sends
  // "A123456,234567".
  if( this.getChkInputParams() )
  {
   if(startDate == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startDate.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startDate.length() > 6) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(endDate == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endDate.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endDate.length() > 6) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + reportTypeOption;
  if(getAutoCutInputParams())
  {
   if(startDate.length()>6) {InputString = InputString + startDate.substring(0,6);}
   else {InputString = InputString + startDate;}
  }
  else{ InputString = InputString + startDate; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(endDate.length()>6) {InputString = InputString + endDate.substring(0,6);}
   else {InputString = InputString + endDate;}
  }
  else{ InputString = InputString + endDate; }
  this.customCommand(0x5E, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command95(95)Variant 0Version 0
 public FiscalResponse command95Variant0Version0(String startFiscalRecordNumber,String endFiscalRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, each record number must pass notInt, or -10510 is thrown. No range is
  // checked and start is not compared with end. The data is "start,end".
  if( this.getChkInputParams() )
  {
   if(startFiscalRecordNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startFiscalRecordNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(startFiscalRecordNumber)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   if(endFiscalRecordNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endFiscalRecordNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(endFiscalRecordNumber)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + startFiscalRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + endFiscalRecordNumber;
  this.customCommand(0x5F, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command97(97)Variant 0Version 0
 public FiscalResponse command97Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Empty request; eight comma fields map in order to groups A to H.
  OutpS = this.customCommand(0x61, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(8);
  R.put( "taxGroupA", myOutputList[0] );
  R.put( "taxGroupB", myOutputList[1] );
  R.put( "taxGroupC", myOutputList[2] );
  R.put( "taxGroupD", myOutputList[3] );
  R.put( "taxGroupE", myOutputList[4] );
  R.put( "taxGroupF", myOutputList[5] );
  R.put( "taxGroupG", myOutputList[6] );
  R.put( "taxGroupH", myOutputList[7] );
  return R;
 }


//#! command98(98)Variant 0Version 0
 public FiscalResponse command98Variant0Version0(String taxRegistrationNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, the number must be 8..14 characters. Auto-cut trims it to 14, which
  // changes a value only when checking is off.
  if( this.getChkInputParams() )
  {
   if(taxRegistrationNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(taxRegistrationNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(taxRegistrationNumber.length() > 14) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(taxRegistrationNumber.length() < 8) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(taxRegistrationNumber.length()>14) {InputString = InputString + taxRegistrationNumber.substring(0,14);}
   else {InputString = InputString + taxRegistrationNumber;}
  }
  else{ InputString = InputString + taxRegistrationNumber; }
  this.customCommand(0x62, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command99(99)Variant 0Version 0
 public FiscalResponse command99Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the whole reply is returned as taxRegistrationNumber.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x63, InputString);
  R = new FiscalResponse(1);
  R.put( "taxRegistrationNumber", OutpS );
  return R;
 }


//#! command101(101)Variant 0Version 0
 public FiscalResponse command101Variant0Version0(String operatorCode,String oldOperatorPassword,String newOperatorPassword)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, the operator code must be 1..16 and both passwords 4..8 characters. Only
  // the passwords are auto-cut to 8; the code goes out unchanged, giving e.g. "2,1234,5678".
  if( this.getChkInputParams() )
  {
   if(operatorCode == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorCode.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(operatorCode) > 16) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(operatorCode) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(oldOperatorPassword == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(oldOperatorPassword.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(oldOperatorPassword.length() > 8) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(oldOperatorPassword.length() < 4) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
   if(newOperatorPassword == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(newOperatorPassword.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(newOperatorPassword.length() > 8) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(newOperatorPassword.length() < 4) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + operatorCode;
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(oldOperatorPassword.length()>8) {InputString = InputString + oldOperatorPassword.substring(0,8);}
   else {InputString = InputString + oldOperatorPassword;}
  }
  else{ InputString = InputString + oldOperatorPassword; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(newOperatorPassword.length()>8) {InputString = InputString + newOperatorPassword.substring(0,8);}
   else {InputString = InputString + newOperatorPassword;}
  }
  else{ InputString = InputString + newOperatorPassword; }
  this.customCommand(0x65, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command102(102)Variant 0Version 0
 public FiscalResponse command102Variant0Version0(String operatorCode,String operatorPassword,String operatorName)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same operator and password rules as command101Variant0Version0, plus a name of 1..24
  // characters. Auto-cut trims the password to 8 and the name to 24. The data form is
  // "code,password,name".
  if( this.getChkInputParams() )
  {
   if(operatorCode == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorCode.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(operatorCode) > 16) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(operatorCode) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(operatorPassword == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorPassword.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorPassword.length() > 8) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   if(operatorPassword.length() < 4) { throw new IllegalArgumentException("Wrong input data. Error number(-10503)"); }
   if(operatorName == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorName.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorName.length() > 24) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + operatorCode;
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(operatorPassword.length()>8) {InputString = InputString + operatorPassword.substring(0,8);}
   else {InputString = InputString + operatorPassword;}
  }
  else{ InputString = InputString + operatorPassword; }
  InputString = InputString + ",";
  if(getAutoCutInputParams())
  {
   if(operatorName.length()>24) {InputString = InputString + operatorName.substring(0,24);}
   else {InputString = InputString + operatorName;}
  }
  else{ InputString = InputString + operatorName; }
  this.customCommand(0x66, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command103(103)Variant 0Version 0
 public FiscalResponse command103Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // The first reply field is saleVoidIsPossible, followed by eight group values, nine comma fields
  // in all.
  OutpS = this.customCommand(0x67, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(9);
  R.put( "saleVoidIsPossible", myOutputList[0] );
  R.put( "taxGroupA", myOutputList[1] );
  R.put( "taxGroupB", myOutputList[2] );
  R.put( "taxGroupC", myOutputList[3] );
  R.put( "taxGroupD", myOutputList[4] );
  R.put( "taxGroupE", myOutputList[5] );
  R.put( "taxGroupF", myOutputList[6] );
  R.put( "taxGroupG", myOutputList[7] );
  R.put( "taxGroupH", myOutputList[8] );
  return R;
 }


//#! command105(105)Variant 0Version 0
 public FiscalResponse command105Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; nothing is read back.
  String InputString = "";
  FiscalResponse       R = null;
  this.customCommand(0x69, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command107(107)Variant 0Version 0
 public FiscalResponse command107Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Every command107 method sends code 0x6B and selects the operation by the leading data
  // character: I, P, p, A, C, D, R, F, f, L, l, N, n, X, x or Z. None of them validates its
  // arguments. This one sends "I" alone and reads three count fields.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "I";
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(3);
  R.put( "totalArticleCount", myOutputList[0] );
  R.put( "programmedArticleCount", myOutputList[1] );
  R.put( "maximumNameLength", myOutputList[2] );
  return R;
 }

//#! command107(107)Variant 1Version 0
 public FiscalResponse command107Variant1Version0(String taxGroup,String pluCode,String groupNumber,String singularPrice,String replaceOption,String availableQuantity,String itemName)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "P" + taxGroup + pluCode with no separator between those two, then group, price, replace
  // option, quantity and name separated by commas. For example, ("A", "100", "1", "2.50", "1",
  // "10", "Tea") sends "PA100,1,2.50,1,10,Tea". The whole reply becomes errorCode.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "P";
  InputString = InputString + taxGroup;
  InputString = InputString + pluCode;
  InputString = InputString + ",";
  InputString = InputString + groupNumber;
  InputString = InputString + ",";
  InputString = InputString + singularPrice;
  InputString = InputString + ",";
  InputString = InputString + replaceOption;
  InputString = InputString + ",";
  InputString = InputString + availableQuantity;
  InputString = InputString + ",";
  InputString = InputString + itemName;
  OutpS = this.customCommand(0x6B, InputString);
  R = new FiscalResponse(1);
  R.put( "errorCode", OutpS );
  return R;
 }

//#! command107(107)Variant 1Version 1
 public FiscalResponse command107Variant1Version1(String taxGroup,String pluCode,String groupNumber,String singularPrice,String replaceOption,String availableQuantity,String englishItemName,String albanianItemName,String serbianItemName)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Uses lowercase "p" and sends three names separated by tab characters after the last comma. The
  // reply gives an error code and a count of free items as two comma fields.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "p";
  InputString = InputString + taxGroup;
  InputString = InputString + pluCode;
  InputString = InputString + ",";
  InputString = InputString + groupNumber;
  InputString = InputString + ",";
  InputString = InputString + singularPrice;
  InputString = InputString + ",";
  InputString = InputString + replaceOption;
  InputString = InputString + ",";
  InputString = InputString + availableQuantity;
  InputString = InputString + ",";
  InputString = InputString + englishItemName;
  InputString = InputString + "\t";
  InputString = InputString + albanianItemName;
  InputString = InputString + "\t";
  InputString = InputString + serbianItemName;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0] );
  R.put( "freeItemsNumber", myOutputList[1] );
  return R;
 }


//#! command107(107)Variant 2Version 0
 public FiscalResponse command107Variant2Version0(String pluCode,String quantityCorrection)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "A" + pluCode + "," + quantityCorrection, e.g. "A100,-5"; the whole reply is errorCode.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "A";
  InputString = InputString + pluCode;
  InputString = InputString + ",";
  InputString = InputString + quantityCorrection;
  OutpS = this.customCommand(0x6B, InputString);
  R = new FiscalResponse(1);
  R.put( "errorCode", OutpS );
  return R;
 }


//#! command107(107)Variant 3Version 0
 public FiscalResponse command107Variant3Version0(String pluCode,String singularPrice)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "C" + pluCode + "," + singularPrice, e.g. "C100,2.75"; the whole reply is errorCode.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "C";
  InputString = InputString + pluCode;
  InputString = InputString + ",";
  InputString = InputString + singularPrice;
  OutpS = this.customCommand(0x6B, InputString);
  R = new FiscalResponse(1);
  R.put( "errorCode", OutpS );
  return R;
 }


//#! command107(107)Variant 4Version 0
 public FiscalResponse command107Variant4Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends the fixed data "DA". command107Variant4Version1 sends "D" + pluCode, so passing "A"
  // there produces the identical string.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "D";
  InputString = InputString + "A";
  this.customCommand(0x6B, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command107(107)Variant 4Version 1
 public FiscalResponse command107Variant4Version1(String pluCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends one PLU code after "D", e.g. "D100", and keeps no reply.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "D";
  InputString = InputString + pluCode;
  this.customCommand(0x6B, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command107(107)Variant 4Version 2
 public FiscalResponse command107Variant4Version2(String startPLUCode,String endPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Range form "Dstart,end", e.g. "D1,50"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "D";
  InputString = InputString + startPLUCode;
  InputString = InputString + ",";
  InputString = InputString + endPLUCode;
  this.customCommand(0x6B, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command107(107)Variant 5Version 0
 public FiscalResponse command107Variant5Version0(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // The reading variants R, F, f, L, l, N, n, X and x share one reply layout, split on commas and
  // the string "#9". The first token's first character is errorCode and the rest is pluCode, so
  // "0100" gives "0" and "100". Tokens 1 to 9 fill the remaining nine keys, so the split must
  // yield ten tokens.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "R";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }


//#! command107(107)Variant 6Version 0
 public FiscalResponse command107Variant6Version0(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same parsing as the "R" read, but with "F" before the code.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "F";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }

//#! command107(107)Variant 6Version 1
 public FiscalResponse command107Variant6Version1(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Lowercase "f" before the code; the eleven-key parsing is identical to the uppercase form.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "f";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }


//#! command107(107)Variant 7Version 0
 public FiscalResponse command107Variant7Version0(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Prefix "L" before the code, with the same eleven-key parsing.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "L";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }

//#! command107(107)Variant 7Version 1
 public FiscalResponse command107Variant7Version1(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Prefix "l"; the parsing is unchanged.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "l";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }


//#! command107(107)Variant 8Version 0
 public FiscalResponse command107Variant8Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "N" with no PLU code; the same eleven keys come from the reply.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "N";
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }

//#! command107(107)Variant 8Version 1
 public FiscalResponse command107Variant8Version1()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Lowercase "n", also without a PLU code.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "n";
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }


//#! command107(107)Variant 9Version 0
 public FiscalResponse command107Variant9Version0(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Prefix "X" before the code, with the shared reply layout.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "X";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }

//#! command107(107)Variant 9Version 1
 public FiscalResponse command107Variant9Version1(String inputPLUCode)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Prefix "x"; the parsing is unchanged.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "x";
  InputString = InputString + inputPLUCode;
  OutpS = this.customCommand(0x6B, InputString);
  myOutputList = split (OutpS, new String[] { ",", "#9"});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "pluCode", myOutputList[0].substring(1) );
  R.put( "taxGroup", myOutputList[1].substring(0) );
  R.put( "groupNumber", myOutputList[2].substring(0) );
  R.put( "singularPrice", myOutputList[3].substring(0) );
  R.put( "accumulatedSum", myOutputList[4].substring(0) );
  R.put( "soldQuantity", myOutputList[5].substring(0) );
  R.put( "availableQuantity", myOutputList[6].substring(0) );
  R.put( "englishItemName", myOutputList[7].substring(0) );
  R.put( "albanianItemName", myOutputList[8].substring(0) );
  R.put( "serbianItemName", myOutputList[9].substring(0) );
  return R;
 }


//#! command107(107)Variant 10Version 0
 public FiscalResponse command107Variant10Version0(String inputPLUCode,String itemName)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "Z" + code + "," + name, e.g. "Z100,Tea"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "Z";
  InputString = InputString + inputPLUCode;
  InputString = InputString + ",";
  InputString = InputString + itemName;
  this.customCommand(0x6B, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command109(109)Variant 0Version 0
 public FiscalResponse command109Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  FiscalResponse       R = null;
  // Appending the int 1 to the empty string gives the data "1", the same text as appending the
  // string "1".
  InputString = InputString + 1;
  this.customCommand(0x6D, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command110(110)Variant 0Version 0
 public FiscalResponse command110Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  // Empty request. The reply has eleven comma fields: eight payment totals, then the current
  // record number, the next fiscal receipt number and the next exchange receipt number.
  OutpS = this.customCommand(0x6E, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "paidInCash", myOutputList[0] );
  R.put( "paidWithCoupon", myOutputList[1] );
  R.put( "paidWithDebitCard", myOutputList[2] );
  R.put( "paidWithCheque", myOutputList[3] );
  R.put( "paidInAdditionalPaymentType1", myOutputList[4] );
  R.put( "paidInAdditionalPaymentType2", myOutputList[5] );
  R.put( "paidInAdditionalPaymentType3", myOutputList[6] );
  R.put( "paidInAdditionalPaymentType4", myOutputList[7] );
  R.put( "currentFiscalRecordNumber", myOutputList[8] );
  R.put( "nextFiscalReceiptNumber", myOutputList[9] );
  R.put( "nextExchangeReceiptNumber", myOutputList[10] );
  return R;
 }


//#! command111(111)Variant 0Version 0
 public FiscalResponse command111Variant0Version0(String reportTypeOption,String startPLU,String endPLU,String groupNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, reportTypeOption must be one character, "S" or "P". startPLU must be an
  // integer of at least 1, endPLU an integer of at most 999999999, and groupNumber 1..99. No check
  // compares startPLU with endPLU. The option is placed directly before the start, then commas
  // follow: ("S", "1", "100", "5") sends "S1,100,5".
  if( this.getChkInputParams() )
  {
   if(reportTypeOption == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() > 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "S", "P"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(reportTypeOption)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
   if(startPLU == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startPLU.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(startPLU)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   if(toInt(startPLU) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(endPLU == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endPLU.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(endPLU)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   if(toInt(endPLU) > 999999999) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(groupNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(groupNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   int tmpInt = toInt(groupNumber);
   if(tmpInt < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(toInt(groupNumber) > 99) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  // The one-character cut changes the option only when checking is off, because a longer option
  // has already been rejected when it is on.
  if(getAutoCutInputParams())
  {
   if(reportTypeOption.length()>1) {InputString = InputString + reportTypeOption.substring(0,1);}
   else {InputString = InputString + reportTypeOption;}
  }
  else{ InputString = InputString + reportTypeOption; }
  InputString = InputString + startPLU;
  InputString = InputString + ",";
  InputString = InputString + endPLU;
  InputString = InputString + ",";
  InputString = InputString + groupNumber;
  this.customCommand(0x6F, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command111(111)Variant 1Version 0
 public FiscalResponse command111Variant1Version0(String reportTypeOption,String startPLU,String endPLU)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Same rules as the variant above without a group number; ("P", "1", "100") sends "P1,100".
  if( this.getChkInputParams() )
  {
   if(reportTypeOption == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() > 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "S", "P"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(reportTypeOption)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
   if(startPLU == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(startPLU.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(startPLU)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   int tmpInt = toInt(startPLU);
   if(tmpInt < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(endPLU == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(endPLU.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(endPLU)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   if(toInt(endPLU) > 999999999) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(reportTypeOption.length()>1) {InputString = InputString + reportTypeOption.substring(0,1);}
   else {InputString = InputString + reportTypeOption;}
  }
  else{ InputString = InputString + reportTypeOption; }
  InputString = InputString + startPLU;
  InputString = InputString + ",";
  InputString = InputString + endPLU;
  this.customCommand(0x6F, InputString);
  R = new FiscalResponse(0);
  return R;
 }

//#! command111(111)Variant 2Version 0
 public FiscalResponse command111Variant2Version0(String reportTypeOption)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Only the option is checked and sent, e.g. "S".
  if( this.getChkInputParams() )
  {
   if(reportTypeOption == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(reportTypeOption.length() > 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10502)"); }
   boolean tmpBol = false;
   String[] myList = new String[] { "S", "P"};
   for(int i=0;i<myList.length;i++) {
    if(myList[i].equals(reportTypeOption)) { tmpBol = true; break; } }
   if(tmpBol == false) {
    throw new IllegalArgumentException("Wrong input data. Error number(-10504)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  if(getAutoCutInputParams())
  {
   if(reportTypeOption.length()>1) {InputString = InputString + reportTypeOption.substring(0,1);}
   else {InputString = InputString + reportTypeOption;}
  }
  else{ InputString = InputString + reportTypeOption; }
  this.customCommand(0x6F, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command112(112)Variant 0Version 0
 public FiscalResponse command112Variant0Version0(String operatorNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, operatorNumber must be an integer from 1 to 16. The reply is split on
  // commas and semicolons and read as nine values, with the operator name last.
  if( this.getChkInputParams() )
  {
   if(operatorNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(operatorNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(notInt(operatorNumber)) { throw new IllegalArgumentException("Wrong input data. Error number(-10510)"); }
   if(toInt(operatorNumber) > 16) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(operatorNumber) < 1) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
  }
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + operatorNumber;
  OutpS = this.customCommand(0x70, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";"});
  R = new FiscalResponse(9);
  R.put( "registeredSalesNumber", myOutputList[0] );
  R.put( "totalAcumulatedSum", myOutputList[1] );
  R.put( "discountsNumber", myOutputList[2] );
  R.put( "totalDiscountsSum", myOutputList[3] );
  R.put( "surchargesNumber", myOutputList[4] );
  R.put( "totalSurchargesSum", myOutputList[5] );
  R.put( "adjustmentsNumber", myOutputList[6] );
  R.put( "totalAdjustmentsSum", myOutputList[7] );
  R.put( "operatorName", myOutputList[8] );
  return R;
 }


//#! command113(113)Variant 0Version 0
 public FiscalResponse command113Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the whole reply is returned as lastDocumentNumber.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x71, InputString);
  R = new FiscalResponse(1);
  R.put( "lastDocumentNumber", OutpS );
  return R;
 }


//#! command114(114)Variant 0Version 0
 public FiscalResponse command114Variant0Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Every command114 method sends the record number, a comma and a type digit from 0 to 6. The
  // Version 1 forms add a comma and an end record: start "5", type 1 and end "9" send "5,1,9". The
  // type digit sets the reply layout; type 0 here yields nine fields ending with a date and time.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "0";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(9);
  R.put( "errorCode", myOutputList[0] );
  R.put( "fmDecimalsNumber", myOutputList[1] );
  R.put( "decimals", myOutputList[2] );
  R.put( "enabledTaxArray", myOutputList[3] );
  R.put( "vatRateA", myOutputList[4] );
  R.put( "vatRateB", myOutputList[5] );
  R.put( "vatRateC", myOutputList[6] );
  R.put( "vatRateD", myOutputList[7] );
  R.put( "dateTime", myOutputList[8] );
  return R;
 }

//#! command114(114)Variant 1Version 0
 public FiscalResponse command114Variant1Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 1: eleven fields, an error code and two counts followed by totals A to H.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "1";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "totalA", myOutputList[3] );
  R.put( "totalB", myOutputList[4] );
  R.put( "totalC", myOutputList[5] );
  R.put( "totalD", myOutputList[6] );
  R.put( "totalE", myOutputList[7] );
  R.put( "totalF", myOutputList[8] );
  R.put( "totalG", myOutputList[9] );
  R.put( "totalH", myOutputList[10] );
  return R;
 }

//#! command114(114)Variant 1Version 1
 public FiscalResponse command114Variant1Version1(String fmRecordStartNumber,String fmRecordEndNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 1 over a range of records, read with the same eleven-field layout.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordStartNumber;
  InputString = InputString + ",";
  InputString = InputString + "1";
  InputString = InputString + ",";
  InputString = InputString + fmRecordEndNumber;
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "totalA", myOutputList[3] );
  R.put( "totalB", myOutputList[4] );
  R.put( "totalC", myOutputList[5] );
  R.put( "totalD", myOutputList[6] );
  R.put( "totalE", myOutputList[7] );
  R.put( "totalF", myOutputList[8] );
  R.put( "totalG", myOutputList[9] );
  R.put( "totalH", myOutputList[10] );
  return R;
 }


//#! command114(114)Variant 2Version 0
 public FiscalResponse command114Variant2Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 2 reads net sums A to H after the error code and the two counts.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "2";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "netSumA", myOutputList[3] );
  R.put( "netSumB", myOutputList[4] );
  R.put( "netSumC", myOutputList[5] );
  R.put( "netSumD", myOutputList[6] );
  R.put( "netSumE", myOutputList[7] );
  R.put( "netSumF", myOutputList[8] );
  R.put( "netSumG", myOutputList[9] );
  R.put( "netSumH", myOutputList[10] );
  return R;
 }

//#! command114(114)Variant 2Version 1
 public FiscalResponse command114Variant2Version1(String fmRecordStartNumber,String fmRecordEndNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Range form of type 2, with the same layout.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordStartNumber;
  InputString = InputString + ",";
  InputString = InputString + "2";
  InputString = InputString + ",";
  InputString = InputString + fmRecordEndNumber;
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "netSumA", myOutputList[3] );
  R.put( "netSumB", myOutputList[4] );
  R.put( "netSumC", myOutputList[5] );
  R.put( "netSumD", myOutputList[6] );
  R.put( "netSumE", myOutputList[7] );
  R.put( "netSumF", myOutputList[8] );
  R.put( "netSumG", myOutputList[9] );
  R.put( "netSumH", myOutputList[10] );
  return R;
 }


//#! command114(114)Variant 3Version 0
 public FiscalResponse command114Variant3Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 3 reads VAT sums A to H after the error code and the two counts.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "3";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "vatSumA", myOutputList[3] );
  R.put( "vatSumB", myOutputList[4] );
  R.put( "vatSumC", myOutputList[5] );
  R.put( "vatSumD", myOutputList[6] );
  R.put( "vatSumE", myOutputList[7] );
  R.put( "vatSumF", myOutputList[8] );
  R.put( "vatSumG", myOutputList[9] );
  R.put( "vatSumH", myOutputList[10] );
  return R;
 }

//#! command114(114)Variant 3Version 1
 public FiscalResponse command114Variant3Version1(String fmRecordStartNumber,String fmRecordEndNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Range form of type 3, with the same layout.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordStartNumber;
  InputString = InputString + ",";
  InputString = InputString + "3";
  InputString = InputString + ",";
  InputString = InputString + fmRecordEndNumber;
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(11);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureCount", myOutputList[1] );
  R.put( "fiscalReceiptCount", myOutputList[2] );
  R.put( "vatSumA", myOutputList[3] );
  R.put( "vatSumB", myOutputList[4] );
  R.put( "vatSumC", myOutputList[5] );
  R.put( "vatSumD", myOutputList[6] );
  R.put( "vatSumE", myOutputList[7] );
  R.put( "vatSumF", myOutputList[8] );
  R.put( "vatSumG", myOutputList[9] );
  R.put( "vatSumH", myOutputList[10] );
  return R;
 }


//#! command114(114)Variant 4Version 0
 public FiscalResponse command114Variant4Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 4 yields five comma fields, ending with a date and time.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "4";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(5);
  R.put( "errorCode", myOutputList[0] );
  R.put( "closureNumber", myOutputList[1] );
  R.put( "fmDecimalsRecord", myOutputList[2] );
  R.put( "resetRecord", myOutputList[3] );
  R.put( "dateTime", myOutputList[4] );
  return R;
 }


//#! command114(114)Variant 5Version 0
 public FiscalResponse command114Variant5Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 5 is split on the wider separator set (comma, semicolon, "#10", "#9", space) and read as
  // eight tokens.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "5";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";", "#10", "#9", " "});
  R = new FiscalResponse(8);
  R.put( "errorCode", myOutputList[0] );
  R.put( "decimals", myOutputList[1] );
  R.put( "enabledTaxArray", myOutputList[2] );
  R.put( "vatRateA", myOutputList[3] );
  R.put( "vatRateB", myOutputList[4] );
  R.put( "vatRateC", myOutputList[5] );
  R.put( "vatRateD", myOutputList[6] );
  R.put( "dateTime", myOutputList[7] );
  return R;
 }


//#! command114(114)Variant 6Version 0
 public FiscalResponse command114Variant6Version0(String fmRecordNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Type 6 uses the same wide split but keeps only the first two tokens, the error code and the
  // date-time.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + fmRecordNumber;
  InputString = InputString + ",";
  InputString = InputString + "6";
  OutpS = this.customCommand(0x72, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";", "#10", "#9", " "});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0] );
  R.put( "dateTime", myOutputList[1] );
  return R;
 }


//#! command115(115)Variant 0Version 0
 public FiscalResponse command115Variant0Version0(String RowNum,String RowData)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // When checking is on, RowNum must convert to 0..95 and RowData must be non-empty. The data is
  // "n,text", e.g. "3,Hello", and no reply is kept.
  if( this.getChkInputParams() )
  {
   if(RowNum == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(RowNum.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(RowNum) > 95) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(RowNum) < 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
   if(RowData == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(RowData.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
  }
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + RowNum;
  InputString = InputString + ",";
  InputString = InputString + RowData;
  this.customCommand(0x73, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command115(115)Variant 1Version 0
 public FiscalResponse command115Variant1Version0(String rowNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Reads a row back by sending "R" and the number, so row 3 is sent as "R3". The reply comes back
  // whole as rowData.
  if( this.getChkInputParams() )
  {
   if(rowNumber == null) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(rowNumber.length() == 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10500)"); }
   if(toInt(rowNumber) > 95) { throw new IllegalArgumentException("Wrong input data. Error number(-10511)"); }
   if(toInt(rowNumber) < 0) { throw new IllegalArgumentException("Wrong input data. Error number(-10512)"); }
  }
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + "R";
  InputString = InputString + rowNumber;
  OutpS = this.customCommand(0x73, InputString);
  R = new FiscalResponse(1);
  R.put( "rowData", OutpS );
  return R;
 }


//#! command116(116)Variant 0Version 0
 public FiscalResponse command116Variant0Version0(String startingAddress,String blockLength)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "address,length" unchecked and returns the raw reply as fiscalMemoryData.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  InputString = InputString + startingAddress;
  InputString = InputString + ",";
  InputString = InputString + blockLength;
  OutpS = this.customCommand(0x74, InputString);
  R = new FiscalResponse(1);
  R.put( "fiscalMemoryData", OutpS );
  return R;
 }


//#! command119(119)Variant 0Version 0
 public FiscalResponse command119Variant0Version0(String startDate,String endDate)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "F,start,end"; only the text before the first comma of the reply is kept, as fpAnswer.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "F";
  InputString = InputString + ",";
  InputString = InputString + startDate;
  InputString = InputString + ",";
  InputString = InputString + endDate;
  OutpS = this.customCommand(0x77, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(1);
  R.put( "fpAnswer", myOutputList[0].substring(0) );
  return R;
 }

//#! command119(119)Variant 1Version 0
 public FiscalResponse command119Variant1Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "N" alone; again only the first comma field of the reply is kept.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "N";
  OutpS = this.customCommand(0x77, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(1);
  R.put( "fpAnswer", myOutputList[0].substring(0) );
  return R;
 }


//#! command119(119)Variant 2Version 0
 public FiscalResponse command119Variant2Version0(String checkSum)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "P,checksum"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "P";
  InputString = InputString + ",";
  InputString = InputString + checkSum;
  this.customCommand(0x77, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command120(120)Variant 0Version 0
 public FiscalResponse command120Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "I" and reads six comma fields about the journal, ending with the free and total byte
  // counts.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "I";
  OutpS = this.customCommand(0x78, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(6);
  R.put( "journalNumber", myOutputList[0] );
  R.put( "cnt", myOutputList[1] );
  R.put( "nextJournalNumber", myOutputList[2] );
  R.put( "totalLines", myOutputList[3] );
  R.put( "freeBytes", myOutputList[4] );
  R.put( "totalBytes", myOutputList[5] );
  return R;
 }

//#! command120(120)Variant 1Version 0
 public FiscalResponse command120Variant1Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "F" and splits the reply only to take the one-character errorCode; the text itself is
  // cut from the raw reply.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "F";
  OutpS = this.customCommand(0x78, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";", "#10", "#9", " "});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  // substring(2) skips the error code character and the comma after it: "0,text" gives "0" and
  // "text", the whole text, as the split would break it on its spaces.
  R.put( "theText", OutpS.substring(2) );
  return R;
 }

//#! command120(120)Variant 1Version 1
 public FiscalResponse command120Variant1Version1(String rowNumber)
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "F," plus a row number, e.g. "F,12". Reply handling matches the variant above, with the
  // text taken from the raw reply after its first two characters.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "F";
  InputString = InputString + ",";
  InputString = InputString + rowNumber;
  OutpS = this.customCommand(0x78, InputString);
  myOutputList = split (OutpS, new String[] { ","});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "theText", OutpS.substring(2) );
  return R;
 }


//#! command120(120)Variant 2Version 0
 public FiscalResponse command120Variant2Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "N", with the same errorCode and text handling as the "F" variants.
  String InputString = "";
  String           OutpS = "";
  String[]        myOutputList = null;
  FiscalResponse       R = null;
  InputString = InputString + "N";
  OutpS = this.customCommand(0x78, InputString);
  myOutputList = split (OutpS, new String[] { ",", ";", "#10", "#9", " "});
  R = new FiscalResponse(2);
  R.put( "errorCode", myOutputList[0].substring(0,1) );
  R.put( "theText", OutpS.substring(2) );
  return R;
 }


//#! command120(120)Variant 3Version 0
 public FiscalResponse command120Variant3Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Sends "E" and keeps no reply.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "E";
  this.customCommand(0x78, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command120(120)Variant 4Version 0
 public FiscalResponse command120Variant4Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Two-letter data "PS". Like "PL", "CS" and "CL" below, it keeps no reply.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "PS";
  this.customCommand(0x78, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command120(120)Variant 5Version 0
 public FiscalResponse command120Variant5Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Two-letter data "PL"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "PL";
  this.customCommand(0x78, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command120(120)Variant 6Version 0
 public FiscalResponse command120Variant6Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Two-letter data "CS"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "CS";
  this.customCommand(0x78, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command120(120)Variant 7Version 0
 public FiscalResponse command120Variant7Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Two-letter data "CL"; no reply is kept.
  String InputString = "";
  FiscalResponse       R = null;
  InputString = InputString + "CL";
  this.customCommand(0x78, InputString);
  R = new FiscalResponse(0);
  return R;
 }


//#! command121(121)Variant 0Version 0
 public FiscalResponse command121Variant0Version0()
   throws IOException, FiscalPrinterException, IllegalArgumentException
 {
  // Empty request; the whole reply is returned as fpAnswer.
  String InputString = "";
  String           OutpS = "";
  FiscalResponse       R = null;
  OutpS = this.customCommand(0x79, InputString);
  R = new FiscalResponse(1);
  R.put( "fpAnswer", OutpS );
  return R;
 }


}// End of FMP10KOS Class
