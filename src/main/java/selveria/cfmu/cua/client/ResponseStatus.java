package selveria.cfmu.cua.client;

/**
 * This class defines all the values possible for the reponse status field of a Response.
 */
public abstract class ResponseStatus 
{
	/**
	 * Response status values  
	 */	  
	public final static byte OK 							= 0;
	/**
	 * The codes are spaced apart, not consecutive. Compare them against these constants rather
	 * than using them as indexes or ranges.
	 */
	public final static byte INTERNAL_ERROR 				= 10;
	public final static byte SERVICE_UNAVAILABLE 			= 15;	
	public final static byte OVERLOAD 						= 20;
	public final static byte WEB_RESOURCE_UNAVAILABLE	 	= 25;
	public final static byte ACCESS_DENIED 					= 30;
	public final static byte REQUEST_CANCELLED 				= 40;
	public final static byte BACKEND_BUSINESS_EXCEPTION 	= 50;
	public final static byte ADAPTER_BUSINESS_EXCEPTION 	= 60;
}
