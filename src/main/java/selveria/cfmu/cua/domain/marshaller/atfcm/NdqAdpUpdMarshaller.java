/*
 * Converts NdqAdpUpd objects to and from a binary stream and XML, after QueryMarshaller has
 * handled the inherited part. Its five fields go through attribute marshallers built in
 * initialise, which must run before any read or write. For the two plan number ints, nullness is
 * tested with isPlanNumId1Null and isPlanNumId2Null: the binary form puts a boolean presence flag
 * before each value, and XML leaves out the element. XML reading chooses the field by each child's
 * name and hands unknown names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ActionCode;
import selveria.cfmu.cua.domain.atfcm.AdpId;
import selveria.cfmu.cua.domain.atfcm.NdqAdpUpd;

public class NdqAdpUpdMarshaller extends QueryMarshaller {
    public static final NdqAdpUpdMarshaller instance = new NdqAdpUpdMarshaller(
            NdqAdpUpd.class, false, false);
    public static enum Attributes {
actionCode	,
planNumId1	,
planNumId2	,
adpId	,
modified	}

    public AttributeMarshaller<Attributes>   _actionCode;
    public AttributeMarshaller<Attributes>   _planNumId1;
    public AttributeMarshaller<Attributes>   _planNumId2;
    public AttributeMarshaller<Attributes>   _adpId;
    public AttributeMarshaller<Attributes>   _modified;

    protected NdqAdpUpdMarshaller(Class<?> type, boolean abstr,
            boolean fina) {
        super(type, abstr, fina);
        
    }

    @Override
    public void initialise() {
        super.initialise();
    // Both plan number fields use IntTypeMarshaller; the other attributes wrap the enum, AdpId and
    // String marshallers.
    _actionCode = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller<ActionCode>( ActionCodeMarshaller.instance));
    _planNumId1 = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance);
    _planNumId2 = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance);
    _adpId = new AttributeMarshaller<Attributes>( AdpIdMarshaller.instance.getTypeMarshaller());
    _modified = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Order after the parent's fields is actionCode, flag and value for planNumId1, flag and
        // value for planNumId2, adpId, then modified, and unmarshall must read the same sequence.
        super.marshall( o, stream, context);
		NdqAdpUpd value = NdqAdpUpd.class.cast( o );
		_actionCode.marshall( value.getActionCode(), stream, context);
		// A false flag means no int follows. Example: with planNumId1 null and planNumId2 equal to
		// 3, the stream gets false, then true, then 3.
		boolean planNumId1NotNull = ! value.isPlanNumId1Null();
		BooleanTypeMarshaller.instance.marshallPrimitive( planNumId1NotNull, stream, context);
		if ( planNumId1NotNull) {
			_planNumId1.marshall( value.getPlanNumId1(), stream, context);
		}
		boolean planNumId2NotNull = ! value.isPlanNumId2Null();
		BooleanTypeMarshaller.instance.marshallPrimitive( planNumId2NotNull, stream, context);
		if ( planNumId2NotNull) {
			_planNumId2.marshall( value.getPlanNumId2(), stream, context);
		}
		_adpId.marshall( value.getAdpId(), stream, context);
		_modified.marshall( value.getModified(), stream, context);
    }

    @Override
    public NdqAdpUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        NdqAdpUpd value = new NdqAdpUpd();
        unmarshall( value, stream, context);
        return value;
    }


    protected void unmarshall(NdqAdpUpd  value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall( value, stream, context);
		value.setActionCode( (ActionCode)  _actionCode.unmarshall( stream, context));
		// The flag decides whether an int follows. When it is false the setter is not called.
		// Reading the int without first reading its flag would shift adpId and modified.
		boolean planNumId1NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if ( planNumId1NotNull) {
			// unmarshallInt returns the primitive, so no cast is needed as for the object fields.
			value.setPlanNumId1( _planNumId1.unmarshallInt( stream, context));
		}
		boolean planNumId2NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if ( planNumId2NotNull) {
			value.setPlanNumId2( _planNumId2.unmarshallInt( stream, context));
		}
		value.setAdpId( (AdpId)  _adpId.unmarshall( stream, context));
		value.setModified( (String)  _modified.unmarshall( stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml( o, stream, context);
		NdqAdpUpd value = NdqAdpUpd.class.cast( o );
		if (value.getActionCode() != null) {
			stream.startNode(Attributes.actionCode.name());
				 _actionCode.toXml( value.getActionCode(), stream, context);
			stream.endNode();
		}
		// A null plan number writes no element, matching the false flag of the binary form. The
		// value goes straight to IntTypeMarshaller.instance rather than through the _planNumId1
		// field.
		if (!value.isPlanNumId1Null()) {
			stream.startNode(Attributes.planNumId1.name());
				 IntTypeMarshaller.instance.toXml( value.getPlanNumId1(), false, stream, context);
			stream.endNode();
		}
		if (!value.isPlanNumId2Null()) {
			stream.startNode(Attributes.planNumId2.name());
				 IntTypeMarshaller.instance.toXml( value.getPlanNumId2(), false, stream, context);
			stream.endNode();
		}
		if (value.getAdpId() != null) {
			stream.startNode(Attributes.adpId.name());
				 _adpId.toXml( value.getAdpId(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
				 _modified.toXml( value.getModified(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public NdqAdpUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdqAdpUpd value = new NdqAdpUpd();
	    // Each moveDown must be matched by moveUp so hasMoreChildren stays on this element's
	    // children. Any exception from attributeFromXml ends the parse with no object returned.
	    while (stream.hasMoreChildren()) {
		    stream.moveDown();
					attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(
            NdqAdpUpd value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
		// Attributes.valueOf throws IllegalArgumentException for an unknown name, and the catch
		// lets the parent try the node. Exceptions of that type from inside the switch are passed
		// on to the caller.
		Attributes attribute = null;
		try {
        	attribute = Attributes.valueOf( stream.getNodeName());
			switch (attribute) {
				case actionCode: {
					value.setActionCode( ( ActionCode )  _actionCode.fromXml( stream, context));
				result = true;
					break;
				}
				case planNumId1: {
					// A missing planNumId element leaves this setter uncalled, so whether the
					// field then reads as null depends only on the fresh NdqAdpUpd.
					value.setPlanNumId1( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
				result = true;
					break;
				}
				case planNumId2: {
					value.setPlanNumId2( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
				result = true;
					break;
				}
				case adpId: {
					value.setAdpId( ( AdpId )  _adpId.fromXml( stream, context));
				result = true;
					break;
				}
				case modified: {
					value.setModified( ( String )  _modified.fromXml( stream, context));
				result = true;
					break;
				}
			}
        } catch (IllegalArgumentException exc) {
            if (attribute != null) {
                throw exc;
            }
        }
        // Only reached when valueOf rejected the name, since every switch case sets result; the
        // parent may still claim it as one of its attributes.
        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }		
        // An element no class in the chain knows, for example one named foo, fails the whole
        // fromXml with this message.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAdpUpd");
        }
        return result;
    }
    
    
}
