/*
 * Converts NdqAdp query objects to and from a binary stream and XML, with QueryMarshaller handling
 * the inherited part first. initialise builds one attribute marshaller per own field, and every
 * read or write method uses those fields, so initialise has to run before any of them. The binary
 * form carries the four fields after the parent's in a fixed order. XML writes one named child
 * element per non-null field and reads children in any order, choosing the field by element name
 * and handing unknown names to the parent.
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
import selveria.cfmu.cua.domain.atfcm.AdpIdReg;
import selveria.cfmu.cua.domain.atfcm.NdqAdp;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;

public class NdqAdpMarshaller extends QueryMarshaller {
    public static final NdqAdpMarshaller instance = new NdqAdpMarshaller(
            NdqAdp.class, false, false);
    public static enum Attributes {
adpId	,
publicationStatus	,
regulationId	,
trafficVolumeSetId	}

    /**
     * Null until initialise runs; each one wraps the type marshaller for one field.
     */
    public AttributeMarshaller<Attributes>   _adpId;
    public AttributeMarshaller<Attributes>   _publicationStatus;
    public AttributeMarshaller<Attributes>   _regulationId;
    public AttributeMarshaller<Attributes>   _trafficVolumeSetId;

    protected NdqAdpMarshaller(Class<?> type, boolean abstr,
            boolean fina) {
        super(type, abstr, fina);
        
    }

    @Override
    public void initialise() {
        super.initialise();
    // adpId reuses the type marshaller exposed by AdpIdRegMarshaller, publicationStatus wraps the
    // enum marshaller, and trafficVolumeSetId combines ArrayTypeMarshaller with
    // StringTypeMarshaller for a String[].
    _adpId = new AttributeMarshaller<Attributes>( AdpIdRegMarshaller.instance.getTypeMarshaller());
    _publicationStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller<PublicationStatus>( PublicationStatusMarshaller.instance));
    _regulationId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    _trafficVolumeSetId = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller<java.lang.String>( StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields are written first and these four follow in a fixed order. unmarshall
        // below reads them back in the same order, so reordering only one side misaligns every
        // later field in the stream.
        super.marshall( o, stream, context);
		NdqAdp value = NdqAdp.class.cast( o );
		_adpId.marshall( value.getAdpId(), stream, context);
		_publicationStatus.marshall( value.getPublicationStatus(), stream, context);
		_regulationId.marshall( value.getRegulationId(), stream, context);
		_trafficVolumeSetId.marshall( value.getTrafficVolumeSetId(), stream, context);
    }

    @Override
    public NdqAdp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the object and lets the protected overload fill it, so the field reading can
        // also run on an object made elsewhere.
        NdqAdp value = new NdqAdp();
        unmarshall( value, stream, context);
        return value;
    }


    protected void unmarshall(NdqAdp  value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall( value, stream, context);
		// Each cast matches the type its attribute marshaller was built for in initialise; any
		// other type fails here with ClassCastException.
		value.setAdpId( (AdpIdReg)  _adpId.unmarshall( stream, context));
		value.setPublicationStatus( (PublicationStatus)  _publicationStatus.unmarshall( stream, context));
		value.setRegulationId( (String)  _regulationId.unmarshall( stream, context));
		value.setTrafficVolumeSetId( (String[])  _trafficVolumeSetId.unmarshall( stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml( o, stream, context);
		NdqAdp value = NdqAdp.class.cast( o );
		// A null field produces no element at all, so on reading it back fromXml never calls that
		// setter.
		if (value.getAdpId() != null) {
			stream.startNode(Attributes.adpId.name());
				 _adpId.toXml( value.getAdpId(), stream, context);
			stream.endNode();
		}
		if (value.getPublicationStatus() != null) {
			stream.startNode(Attributes.publicationStatus.name());
				 _publicationStatus.toXml( value.getPublicationStatus(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
				 _regulationId.toXml( value.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficVolumeSetId() != null) {
			stream.startNode(Attributes.trafficVolumeSetId.name());
				 _trafficVolumeSetId.toXml( value.getTrafficVolumeSetId(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public NdqAdp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NdqAdp value = new NdqAdp();
	    // Children may arrive in any order. Each moveDown/moveUp pair keeps the cursor at this
	    // element's level, and an exception from attributeFromXml stops the parse with no object
	    // returned.
	    while (stream.hasMoreChildren()) {
		    stream.moveDown();
					attributeFromXml( value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(
            NdqAdp value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
		// Attributes.valueOf throws IllegalArgumentException for a name not in this enum, and
		// catching it passes the node to the parent. Any IllegalArgumentException raised inside
		// the switch is passed on to the caller.
		Attributes attribute = null;
		try {
        	attribute = Attributes.valueOf( stream.getNodeName());
			switch (attribute) {
				// A repeated child element calls the setter again for each occurrence.
				case adpId: {
					value.setAdpId( ( AdpIdReg )  _adpId.fromXml( stream, context));
				result = true;
					break;
				}
				case publicationStatus: {
					value.setPublicationStatus( ( PublicationStatus )  _publicationStatus.fromXml( stream, context));
				result = true;
					break;
				}
				case regulationId: {
					value.setRegulationId( ( String )  _regulationId.fromXml( stream, context));
				result = true;
					break;
				}
				case trafficVolumeSetId: {
					value.setTrafficVolumeSetId( ( String[] )  _trafficVolumeSetId.fromXml( stream, context));
				result = true;
					break;
				}
			}
        } catch (IllegalArgumentException exc) {
            if (attribute != null) {
                throw exc;
            }
        }
        // Reached when valueOf rejected the name, so the parent gets the node as one of its own
        // attributes.
        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }		
        // Neither this class nor any parent knows the name, for example an element named foo, so
        // the whole fromXml fails naming NdqAdp.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAdp");
        }
        return result;
    }
    
    
}
