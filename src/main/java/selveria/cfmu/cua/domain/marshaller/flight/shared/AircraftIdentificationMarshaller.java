/*
 * Converts AircraftIdentification objects to and from a binary stream and an XML tree. initialise
 * creates three string attribute marshallers and one nested SSRInfo marshaller, and every other
 * method uses those fields, so initialise must run first. Binary encoding writes the four fields
 * in a fixed order with no names or presence flags of its own, so unmarshall must read them in
 * that same order. XML output writes only non-null fields as child nodes named after the
 * Attributes constants, and fromXml matches children back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AircraftIdentification;
import selveria.cfmu.cua.domain.flight.shared.SSRInfo;

@SuppressWarnings("squid:S1602")
public class AircraftIdentificationMarshaller extends ClassMarshaller {
 /**
  * Shared singleton, built as neither abstract nor final; its attribute fields stay null until
  * initialise is called on it.
  */
 public static final AircraftIdentificationMarshaller instance = new AircraftIdentificationMarshaller(AircraftIdentification.class, false, false);

    /**
     * Assigned only in initialise; every marshalling method dereferences them.
     */
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _registrationMark;
    public AttributeMarshaller<Attributes> _aircraftAddress;
    public AttributeMarshaller<Attributes> _ssrInfo;

    /**
     * Constant names are the XML element names, written by toXml and resolved with valueOf in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public static enum Attributes {
        aircraftId,
        registrationMark,
        aircraftAddress,
        ssrInfo
    }

    protected AircraftIdentificationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _aircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _registrationMark = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftAddress = new AttributeMarshaller(StringTypeMarshaller.instance);
        // ssrInfo is a nested object, so it takes the type marshaller exposed by
        // SSRInfoMarshaller.
        _ssrInfo = new AttributeMarshaller(SSRInfoMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A non-AircraftIdentification argument fails here with ClassCastException; a null one
        // fails on the first getter.
        AircraftIdentification aValue = AircraftIdentification.class.cast(value);
        // No presence flag is written here, so each field's nulls are whatever its attribute
        // marshaller does; the order aircraftId, registrationMark, aircraftAddress, ssrInfo must
        // match the protected unmarshall.
        _aircraftId.marshall(aValue.getAircraftId(),stream, context);
        _registrationMark.marshall(aValue.getRegistrationMark(),stream, context);
        _aircraftAddress.marshall(aValue.getAircraftAddress(),stream, context);
        _ssrInfo.marshall(aValue.getSsrInfo(),stream, context);
    }

    public AircraftIdentification unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty instance and lets the protected overload fill it, so the read order
        // lives in one method.
        AircraftIdentification aValue = new AircraftIdentification();
        unmarshall(aValue, stream, context);
        return aValue;
    }

    protected void unmarshall(AircraftIdentification value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
        value.setAircraftAddress((String) _aircraftAddress.unmarshall(stream, context));
        value.setSsrInfo((SSRInfo) _ssrInfo.unmarshall(stream, context));
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        AircraftIdentification aValue = AircraftIdentification.class.cast(value);

        // Null fields produce no element, so reading back leaves those fields as a new
        // AircraftIdentification has them.
        if(aValue.getAircraftId() != null ) {
            stream.startNode( Attributes.aircraftId.name());
            _aircraftId.toXml( aValue.getAircraftId(), stream, context );
            stream.endNode();
        }
        if(aValue.getRegistrationMark() != null ) {
            stream.startNode( Attributes.registrationMark.name());
            _registrationMark.toXml( aValue.getRegistrationMark(), stream, context );
            stream.endNode();
        }
        if(aValue.getAircraftAddress() != null ) {
            stream.startNode( Attributes.aircraftAddress.name());
            _aircraftAddress.toXml( aValue.getAircraftAddress(), stream, context );
            stream.endNode();
        }
        if(aValue.getSsrInfo() != null ) {
            stream.startNode( Attributes.ssrInfo.name());
            _ssrInfo.toXml( aValue.getSsrInfo(), stream, context );
            stream.endNode();
        }
    }

    public AircraftIdentification fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AircraftIdentification aValue = new AircraftIdentification();
        // Each child is entered and left in pairs so the cursor returns to this level; an unknown
        // child aborts the read, and a repeated child overwrites the earlier value.
        while(stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( aValue, stream, context);
            stream.moveUp();
        }
        return aValue;
    }

    protected boolean attributeFromXml( AircraftIdentification aValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null; that
            // exception is swallowed and replaced below by one naming the node. Once attribute is
            // set, an IllegalArgumentException from a field's fromXml is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch( attribute ) {
                case aircraftId:
                    aValue.setAircraftId( (String)_aircraftId.fromXml( stream, context ) );
                    rc = true;
                    break;
                case registrationMark:
                    aValue.setRegistrationMark( (String)_registrationMark.fromXml( stream, context ) );
                    rc = true;
                    break;
                case aircraftAddress:
                    aValue.setAircraftAddress( (String)_aircraftAddress.fromXml( stream, context ) );
                    rc = true;
                    break;
                case ssrInfo:
                    aValue.setSsrInfo( (SSRInfo)_ssrInfo.fromXml( stream, context ) );
                    rc = true;
                    break;
                default:
                    break;
            }
        } catch( IllegalArgumentException exception ) {
            if (attribute != null) {
                throw exception;
            }
        }
        // Reached with rc false only for an unknown name, so the method returns true or throws.
        if( ! rc )
           throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AircraftIdentification" );
        return rc;
    }
}
