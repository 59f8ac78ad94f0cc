/*
 * Converts AircraftIdentificationUpdate objects to and from a binary stream and an XML tree. It
 * handles the same fields as the full identification except aircraftId: registration mark,
 * aircraft address and SSR info. initialise must run before any other method, since it creates the
 * attribute marshallers they all use. Binary encoding writes the three fields in a fixed order,
 * which unmarshall must repeat, while XML writes only non-null fields as named child nodes and
 * reads them back by name in any order.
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
import selveria.cfmu.cua.domain.flight.shared.AircraftIdentificationUpdate;
import selveria.cfmu.cua.domain.flight.shared.SSRInfo;

@SuppressWarnings("squid:S1602")
public class AircraftIdentificationUpdateMarshaller extends ClassMarshaller {
 /**
  * Shared singleton, built as neither abstract nor final; its attribute fields stay null until
  * initialise is called on it.
  */
 public static final AircraftIdentificationUpdateMarshaller instance = new AircraftIdentificationUpdateMarshaller(AircraftIdentificationUpdate.class, false, false);

    public AttributeMarshaller<Attributes> _registrationMark;
    public AttributeMarshaller<Attributes> _aircraftAddress;
    public AttributeMarshaller<Attributes> _ssrInfo;

    /**
     * Constant names are the XML element names used by toXml and resolved with valueOf, so
     * renaming one changes the XML format.
     */
    public static enum Attributes {
        registrationMark,
        aircraftAddress,
        ssrInfo
    }

    protected AircraftIdentificationUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _registrationMark = new AttributeMarshaller(StringTypeMarshaller.instance);
        _aircraftAddress = new AttributeMarshaller(StringTypeMarshaller.instance);
        // ssrInfo is a nested object and takes the type marshaller exposed by SSRInfoMarshaller.
        _ssrInfo = new AttributeMarshaller(SSRInfoMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A non-AircraftIdentificationUpdate argument fails here with ClassCastException; a null
        // one fails on the first getter.
        AircraftIdentificationUpdate aValue = AircraftIdentificationUpdate.class.cast(value);
        // No presence flag is written here, and the order registrationMark, aircraftAddress,
        // ssrInfo must match the protected unmarshall.
        _registrationMark.marshall(aValue.getRegistrationMark(),stream, context);
        _aircraftAddress.marshall(aValue.getAircraftAddress(),stream, context);
        _ssrInfo.marshall(aValue.getSsrInfo(),stream, context);
    }

    public AircraftIdentificationUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty instance and lets the protected overload fill it, so the read order
        // lives in one method.
        AircraftIdentificationUpdate aValue = new AircraftIdentificationUpdate();
        unmarshall(aValue, stream, context);
        return aValue;
    }

    protected void unmarshall(AircraftIdentificationUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
        value.setAircraftAddress((String) _aircraftAddress.unmarshall(stream, context));
        value.setSsrInfo((SSRInfo) _ssrInfo.unmarshall(stream, context));
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        AircraftIdentificationUpdate aValue = AircraftIdentificationUpdate.class.cast(value);

        // Null fields produce no element, so reading back leaves those fields as a new
        // AircraftIdentificationUpdate has them.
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

    public AircraftIdentificationUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AircraftIdentificationUpdate aValue = new AircraftIdentificationUpdate();
        // Each child is entered and left in pairs; an unknown child aborts the read, and a
        // repeated one overwrites the earlier value.
        while(stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( aValue, stream, context);
            stream.moveUp();
        }
        return aValue;
    }

    protected boolean attributeFromXml( AircraftIdentificationUpdate aValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        Attributes attribute = null;
        try {
            // A name matching no constant, such as aircraftId, which this type lacks, makes
            // valueOf throw while attribute is still null; that exception is swallowed and
            // replaced below by one naming the node. Once attribute is set, an
            // IllegalArgumentException from a field's fromXml is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch( attribute ) {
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
           throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AircraftIdentificationUpdate" );
        return rc;
    }
}
