package selveria.cfmu.cua.client;

/**
 * This class defines all the values possible for the request type field of a request.
 */
public class RequestType
{
	/** 
	 * Request type values 
	 */
	public static final byte AUTHENTICATION					 = 0;
	public static final byte PROFILE                         = 2;
	public static final byte INTERFACE						 = 4;
	
	
	/**
	 * Request status values 
	 */
	public static final byte AUTHENTICATED = 20;
	/**
	 * These are status codes, not request types, so getRequestTypeString returns null for them.
	 */
	public static final byte UNAUTHENTICATED = 30;
	
	//
	// Request type names
	//
	private static final String AUTHENTICATION_STR = "AUTHENTICATION";
	private static final String INTERFACE_STR = "INTERFACE";
	private static final String PROFILE_STR = "PROFILE";


	/**
	 * Utility method to get as string the given request type codes.
	 *  
	 * @return the request type name, or <b>null</b> for an unknown request type code
	 */
	public static String getRequestTypeString(byte requestType)
	{
		String rv = null;
		
		// The parameter holds a request type code; only 0, 2 and 4 get a name.
		switch(requestType)
		{
			case AUTHENTICATION :  { rv = AUTHENTICATION_STR; break; } 
			case INTERFACE 		:  { rv = INTERFACE_STR; break; } 
			case PROFILE 	    :  { rv = PROFILE_STR; break; } 
			default 			:  { rv = null; break; }
		}
		
		return rv;
	}
	
	/**
	 * Private constructor
	 */	
	private RequestType()
	{
		super();
	}
}
