/*
 * Converts DbqModAtcConfiguration objects between their object form, a binary stream and XML,
 * adding dayOfTraffic, airspaceId, baselineId and tacticalConfigurationValidities to the
 * QueryMarshaller fields. initialise() creates the attribute marshallers held in the public
 * fields, and every other method depends on them, so it must be called on the shared instance
 * first. For binary data the superclass part comes first, then the four fields in an order that
 * marshall and unmarshall both follow. In XML each non-null field becomes a child element named
 * after its Attributes constant. fromXml reads the elements back one by one through
 * attributeFromXml, which defers unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidity;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller class for the DbqModAtcConfiguration domain class
 */
public class DbqModAtcConfigurationMarshaller extends QueryMarshaller {
    /**
     * Singleton instance for the DbqModAtcConfigurationMarshaller case
     */
    public static final DbqModAtcConfigurationMarshaller instance = new DbqModAtcConfigurationMarshaller(DbqModAtcConfiguration.class, false, false);

    /**
     * Attribute enumerated type for the DbqModAtcConfiguration case.
     * The value of each element from this enum is the corresponding attribute name.
     */
    public static enum Attributes {
        /**
         * Each constant name is the exact XML element name for that field; toXml and
         * attributeFromXml rely on it, so renaming a constant changes the format and breaks older
         * documents.
         */
        dayOfTraffic,
        airspaceId,
        baselineId,
        tacticalConfigurationValidities;
    }

    /**
     * Protected constructor
     */
    protected DbqModAtcConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Hands the class and flags to QueryMarshaller unchanged; nothing else is set up until
        // initialise().
        super((type), isAbstract, isFinal);

    }

    /**
     * @{inheritDoc}
     */
    public void initialise() {
        // Initialise superclass
        super.initialise();

        // Create each attribute marshaller
        _dayOfTraffic =  new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // airspaceId is a String, handled by the shared StringTypeMarshaller.
        _airspaceId =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _baselineId =  new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // tacticalConfigurationValidities is a ConfigurationValidity[], so the element type
        // marshaller is wrapped in an ArrayTypeMarshaller to handle the array.
        _tacticalConfigurationValidities =  new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @{inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Marshall superclass
        super.marshall(o, stream, context);

        // The cast throws ClassCastException when o is of another type, and the superclass part is
        // already in the stream at that point.
        final DbqModAtcConfiguration value = DbqModAtcConfiguration.class.cast(o);

        // These writes and the reads in unmarshall(value, ...) must list the fields in the same
        // order. A change to one list without the other shifts every later field, e.g. airspaceId
        // would be decoded from baselineId's bytes.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _airspaceId.marshall(value.getAirspaceId(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _tacticalConfigurationValidities.marshall(value.getTacticalConfigurationValidities(), stream, context);
    }

    /**
     * @{inheritDoc}
     */
    public DbqModAtcConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // First create the object, then unmarshall into it
        DbqModAtcConfiguration value = new DbqModAtcConfiguration();
        // The protected overload fills the superclass fields and this class's fields into the one
        // object created here.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     */
    protected void unmarshall(DbqModAtcConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall superclass
        super.unmarshall(value, stream, context);

        // Mirrors marshall's order exactly. Each cast holds only if the attribute marshaller built
        // in initialise() returns that type.
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        value.setTacticalConfigurationValidities((ConfigurationValidity[]) (ConfigurationValidity[]) _tacticalConfigurationValidities.unmarshall(stream, context));
    }

    /**
     * @{inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Marshall superclass
        super.toXml(o, stream, context);

        final DbqModAtcConfiguration value = DbqModAtcConfiguration.class.cast(o);

        // Null fields are omitted from the XML, so on reading they keep the value the no-argument
        // constructor gives. A non-null but empty tacticalConfigurationValidities array still
        // writes an element.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getAirspaceId() != null) {
            stream.startNode(Attributes.airspaceId.name());
            _airspaceId.toXml(value.getAirspaceId(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if (value.getTacticalConfigurationValidities() != null) {
            // The node is opened with the enum name, filled by the attribute marshaller, and
            // closed by endNode. Leaving out endNode would nest the following fields inside this
            // one.
            stream.startNode(Attributes.tacticalConfigurationValidities.name());
            _tacticalConfigurationValidities.toXml(value.getTacticalConfigurationValidities(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @{inheritDoc}
     */
    public DbqModAtcConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Does not delegate to super.fromXml; superclass elements are handled per element through
        // attributeFromXml's fallback.
        final DbqModAtcConfiguration value = new DbqModAtcConfiguration();

        // Every moveDown is matched by a moveUp so each hasMoreChildren check runs at the parent
        // level. An unknown element throws and stops the loop, and a repeated element calls its
        // setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an attribute from XML
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     *
     * @return true if the attribute was actually unmarshalled
     */
    protected boolean attributeFromXml(DbqModAtcConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf rejects unknown names with IllegalArgumentException, leaving attribute
            // null. Example: "airspaceId" is set here and result becomes true, while "foo" falls
            // through to the superclass with result false.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            switch (attribute) {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case airspaceId:
                    value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
                    result = true;
                    break;
                case baselineId:
                    value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
                    result = true;
                    break;
                case tacticalConfigurationValidities:
                    value.setTacticalConfigurationValidities((ConfigurationValidity[]) (ConfigurationValidity[]) _tacticalConfigurationValidities.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) { 
            // A non-null attribute shows the name was valid, so the exception came from decoding
            // the content and is rethrown instead of being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }

        // Unmarshall from super class
        if (!result) {
            // Element names that are not in this enum are tried against QueryMarshaller's
            // attributes.
            result = super.attributeFromXml(value, stream, context);
        }

        // An element known to neither level makes the whole fromXml call fail with this message
        // naming the element and class.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModAtcConfiguration");
        }

        return result;
    }

    /**
     * Marshaller attribute definitions, initialised during initialise()
     */
    
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    /**
     * These fields are public and remain null until initialise() sets them. marshall and
     * unmarshall dereference all four unconditionally, so using them earlier throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _airspaceId;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _tacticalConfigurationValidities;
}
