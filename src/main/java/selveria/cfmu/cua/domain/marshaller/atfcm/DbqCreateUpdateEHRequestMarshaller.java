/*
 * Converts DbqCreateUpdateEHRequest objects to and from a binary stream and an XML tree, adding
 * four attributes (modifier, modifierDelegatorANU, requests, overrideLockAllowed) on top of the
 * parent query marshaller. initialise builds one AttributeMarshaller per attribute, and every read
 * or write path lets the superclass handle inherited attributes before these four. The binary form
 * relies only on write order. The XML form writes one child element per non-null attribute, named
 * after its Attributes constant, and reads children back by that name, passing unknown names up to
 * the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCreateUpdateEHRequest;

/**
 * Serialiser/De-serialiser for class selveria.cfmu.cua.domain.atfcm.DbqCreateUpdateEHRequest
 */
public class DbqCreateUpdateEHRequestMarshaller
	extends QueryMarshaller
{
  	/**
  	 * Shared singleton; its attribute marshaller fields stay null until initialise has been called
  	 * on it.
  	 */
  	public static final DbqCreateUpdateEHRequestMarshaller instance = new DbqCreateUpdateEHRequestMarshaller( DbqCreateUpdateEHRequest.class, false/*not abstract*/, false/*not final*/);

	/**
	 * This enumeration lists the attribute paths relating to the analysed class only.<p/>
	 * For the desired enumeration of all the paths from the root you must additionally concatenate the
	 * enuations of all the ancestors of the analysed class. To know the ancestors simply browse the extended-
	 * <i>XXXMarshller</i> class.
	 */
	public static enum Attributes {modifier,
		modifierDelegatorANU,
		requests,
		overrideLockAllowed}

    /**
     * These fields are assigned only in initialise; the matching Attributes constant names double
     * as XML element names, so renaming a constant changes the XML format.
     */
    public AttributeMarshaller<Attributes> _modifier;

    public AttributeMarshaller<Attributes> _modifierDelegatorANU;

    public AttributeMarshaller<Attributes> _requests;

    public AttributeMarshaller<Attributes> _overrideLockAllowed;

    protected DbqCreateUpdateEHRequestMarshaller( Class<?> inOwnerClass, boolean inIsAbstract, boolean inIsFinal){
		super( inOwnerClass, inIsAbstract, inIsFinal);
	}
	/**
	 * Must run before any marshalling call, since marshall, unmarshall, toXml and attributeFromXml
	 * all dereference these fields; super.initialise comes first so inherited attributes are ready
	 * too.
	 */
	@Override public void initialise(){
		super.initialise();

    	_modifier = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    	_modifierDelegatorANU = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    	// requests is an array, so the EHRequestCreateUpdateInput element marshaller is wrapped in
    	// an ArrayTypeMarshaller.
    	_requests = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( EHRequestCreateUpdateInputMarshaller.instance.getTypeMarshaller()));
    	_overrideLockAllowed = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( StatusYesNoMarshaller.instance));
	}
	/**
	 * Binary layout is the parent's attributes followed by these four in fixed order with no names
	 * or tags, so this order must match the reading order in the protected unmarshall exactly.
	 */
	@Override public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context){
		super.marshall( object, stream, context);

        // Throws ClassCastException if the object is neither a DbqCreateUpdateEHRequest nor a
        // subclass of it.
        DbqCreateUpdateEHRequest value = DbqCreateUpdateEHRequest.class.cast( object);

        _modifier.marshall( value.getModifier(), stream, context);
        _modifierDelegatorANU.marshall( value.getModifierDelegatorANU(), stream, context);
        _requests.marshall( value.getRequests(), stream, context);
        _overrideLockAllowed.marshall( value.getOverrideLockAllowed(), stream, context);
	}

	/**
	 * Creates the empty instance here and fills it through the protected overload, which a
	 * subclass can call with its own instance.
	 */
	@Override public DbqCreateUpdateEHRequest unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		DbqCreateUpdateEHRequest value = new DbqCreateUpdateEHRequest();
		unmarshall( value, stream, context);
		return value;
	}

	/**
	 * Reads positionally, in the order marshall writes; swapping two lines would hand one field's
	 * data to another or misread the rest of the stream.
	 */
	protected void unmarshall( DbqCreateUpdateEHRequest value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		super.unmarshall( value, stream, context);

        value.setModifier( (java.lang.String) _modifier.unmarshall( stream, context));
        value.setModifierDelegatorANU( (java.lang.String) _modifierDelegatorANU.unmarshall( stream, context));
        // The cast holds only while _requests is built around the EHRequestCreateUpdateInput
        // element marshaller in initialise.
        value.setRequests( (selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateInput[]) _requests.unmarshall( stream, context));
        value.setOverrideLockAllowed( (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _overrideLockAllowed.unmarshall( stream, context));
	}
	/**
	 * A null attribute produces no element at all, so after an XML round trip that field keeps
	 * whatever the freshly constructed object holds.
	 */
	@Override public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context){
		super.toXml( object, stream, context);

        DbqCreateUpdateEHRequest value = DbqCreateUpdateEHRequest.class.cast( object);

        {// modifier
            java.lang.String o = value.getModifier();
            if( o != null){
				stream.startNode( Attributes.modifier.name());
				_modifier.toXml( value.getModifier(), stream, context);
				stream.endNode();
			}
		}
        {// modifierDelegatorANU
            java.lang.String o = value.getModifierDelegatorANU();
            if( o != null){
				stream.startNode( Attributes.modifierDelegatorANU.name());
				_modifierDelegatorANU.toXml( value.getModifierDelegatorANU(), stream, context);
				stream.endNode();
			}
		}
        {// requests
            selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateInput[] o = value.getRequests();
            if( o != null){
				stream.startNode( Attributes.requests.name());
				_requests.toXml( value.getRequests(), stream, context);
				stream.endNode();
			}
		}
        {// overrideLockAllowed
            selveria.cfmu.cua.domain.atfcm.StatusYesNo o = value.getOverrideLockAllowed();
            if( o != null){
				stream.startNode( Attributes.overrideLockAllowed.name());
				_overrideLockAllowed.toXml( value.getOverrideLockAllowed(), stream, context);
				stream.endNode();
			}
		}
	}
	/**
	 * Visits each child element in turn; moveDown and moveUp stay paired so the cursor returns to
	 * this level. With no children, a new instance comes back with no setters called; a repeated
	 * child name overwrites the earlier value.
	 */
	@Override public DbqCreateUpdateEHRequest fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbqCreateUpdateEHRequest value = new DbqCreateUpdateEHRequest();

		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true once the current node is consumed here or by the superclass, and throws
	 * otherwise, so fromXml never silently skips an element.
	 */
	protected boolean attributeFromXml( DbqCreateUpdateEHRequest value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside this enum, leaving
            // attribute null.
            attribute = Attributes.valueOf( stream.getNodeName());
            switch( attribute)
            {
                case modifier:
                    value.setModifier( (java.lang.String) _modifier.fromXml( stream, context));
                    result = true;
                    break;
                case modifierDelegatorANU:
                    value.setModifierDelegatorANU( (java.lang.String) _modifierDelegatorANU.fromXml( stream, context));
                    result = true;
                    break;
                case requests:
                    value.setRequests( (selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateInput[]) _requests.fromXml( stream, context));
                    result = true;
                    break;
                case overrideLockAllowed:
                    value.setOverrideLockAllowed( (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _overrideLockAllowed.fromXml( stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch( IllegalArgumentException e){ // Do nothing
            // A non-null attribute means the name matched but its value failed to parse, so that
            // error propagates; only an unknown name is swallowed.
            if (attribute != null) {
                throw e;
            }
		}

		// Example: node name "foo" fails valueOf, result is still false, and the parent marshaller
		// gets to read it as an inherited attribute.
		if( result == false) result = super.attributeFromXml( value, stream, context);

		// If the parent also rejects "foo", this raises "No attribute foo in class
		// DbqCreateUpdateEHRequest".
		if( result == false) throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DbqCreateUpdateEHRequest");

		return result;
	}

}
