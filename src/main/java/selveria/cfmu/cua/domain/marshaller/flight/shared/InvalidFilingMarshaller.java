package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.FlightKeys;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanMessageStatus;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanMessageType;
import selveria.cfmu.cua.domain.flight.shared.InvalidFiling;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.FlightKeysMarshaller;

/**
 * @content Implements the {@link ClassMarshaller} marshaller for class {@link InvalidFiling}
 */
public class InvalidFilingMarshaller extends ClassMarshaller
{
    /*
     * ========================================================
     * Static interface
     * ========================================================
     */
    /**
     * Set of names in XML representation for attributes of InvalidFilingMarshaller
     */
    public enum Attributes
    {
    /** Names of XML representations of attribute filingTime of InvalidFiling **/
    filingTime,
    /** Names of XML representations of attribute invalidMessageType of InvalidFiling **/
    invalidMessageType,
    /** Names of XML representations of attribute invalidMessageStatus of InvalidFiling **/
    invalidMessageStatus,
    /** Names of XML representations of attribute keys of InvalidFiling **/
    keys;
    }

    /** Static instance of this marshaller **/
    public static final InvalidFilingMarshaller instance = new InvalidFilingMarshaller(InvalidFiling.class, false,
            false);

    /*
     * ========================================================
     * Initialisation methods
     * ========================================================
     */
    /**
     * Constructor
     * 
     * @param type
     *            Class which is handled by this marshaller
     * @param isAbstract
     *            Whether the classmarshaller corresponds to an abstract class
     * @param isFinal
     *            Whether the class marshaller corresponds to a final class
     **/
    protected InvalidFilingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Like in the other marshallers, the attribute marshallers exist only after initialise has
        // run. Until then they are null and every marshall or unmarshall call would fail.
        _filingTime = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _invalidMessageType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                FlightPlanMessageTypeMarshaller.instance));
        _invalidMessageStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                FlightPlanMessageStatusMarshaller.instance));
        _keys = new AttributeMarshaller<Attributes>(FlightKeysMarshaller.instance.getTypeMarshaller());
    }

    /*
     * ========================================================
     * Methods exposed for marshalling/unmarshalling
     * ========================================================
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Unlike toXml, the binary form writes all four attributes every time, with no presence
        // check. A null value is passed as is to the AttributeMarshaller.
        InvalidFiling value = InvalidFiling.class.cast(o);
        _filingTime.marshall(value.getFilingTime(), stream, context);
        _invalidMessageType.marshall(value.getInvalidMessageType(), stream, context);
        _invalidMessageStatus.marshall(value.getInvalidMessageStatus(), stream, context);
        _keys.marshall(value.getKeys(), stream, context);
    }

    @Override
    public InvalidFiling unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        InvalidFiling value = new InvalidFiling();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Continued unmarshalling of {@link InvalidFiling} when the instance to unmarshall has already been created.
     * 
     * @param value
     *            Instance of {@link InvalidFiling} on which the unmarshalling should be continued.
     * @param stream
     *            Stream from which the data is unmarshalled.
     * @param context
     *            Marshalling context
     */
    protected void unmarshall(InvalidFiling value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Attributes are read in exactly the order marshall writes them: filingTime,
        // invalidMessageType, invalidMessageStatus, keys. Changing the order on one side only
        // misreads everything after the change. Each cast throws ClassCastException if the decoded
        // object has another type.
        value.setFilingTime((DateAndHms) _filingTime.unmarshall(stream, context));
        value.setInvalidMessageType((FlightPlanMessageType) _invalidMessageType.unmarshall(stream, context));
        value.setInvalidMessageStatus((FlightPlanMessageStatus) _invalidMessageStatus.unmarshall(stream, context));
        value.setKeys((FlightKeys) _keys.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        InvalidFiling value = InvalidFiling.class.cast(o);
        // A null attribute produces no element. When read back through fromXml, its setter is
        // never called.
        if (value.getFilingTime() != null)
        {
            stream.startNode(Attributes.filingTime.name());
            _filingTime.toXml(value.getFilingTime(), stream, context);
            stream.endNode();
        }
        if (value.getInvalidMessageType() != null)
        {
            stream.startNode(Attributes.invalidMessageType.name());
            _invalidMessageType.toXml(value.getInvalidMessageType(), stream, context);
            stream.endNode();
        }
        if (value.getInvalidMessageStatus() != null)
        {
            stream.startNode(Attributes.invalidMessageStatus.name());
            _invalidMessageStatus.toXml(value.getInvalidMessageStatus(), stream, context);
            stream.endNode();
        }
        if (value.getKeys() != null)
        {
            stream.startNode(Attributes.keys.name());
            _keys.toXml(value.getKeys(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public InvalidFiling fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        InvalidFiling value = new InvalidFiling();
        // Element order is free and a repeated element overwrites the earlier one. The first
        // element that is not one of the four attribute names stops the whole parse with
        // IllegalArgumentException.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Deals with attribute identified by current token position in XML stream to fill InvalidFiling
     * 
     * @param value
     *            InvalidFiling object being filled
     * @param stream
     *            Stream containing XML representation of InvalidFiling
     * @param context
     *            Unmarshalling context
     * @return true if attribute has been found in current class.
     * @exception IllegalArgumentException
     *                if attribute is not found in current class.
     */
    protected boolean attributeFromXml(InvalidFiling value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unlike IntegerSysParamMarshaller, there is no superclass fallback. Any name outside
            // Attributes is rejected by the throw below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case filingTime:
                value.setFilingTime((DateAndHms) _filingTime.fromXml(stream, context));
                result = true;
                break;
            case invalidMessageType:
                value.setInvalidMessageType((FlightPlanMessageType) _invalidMessageType.fromXml(stream, context));
                result = true;
                break;
            case invalidMessageStatus:
                value.setInvalidMessageStatus((FlightPlanMessageStatus) _invalidMessageStatus.fromXml(stream, context));
                result = true;
                break;
            case keys:
                value.setKeys((FlightKeys) _keys.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            ; // not an attribute of current class
        }
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InvalidFiling");
        // Always true when reached, because an unhandled element always throws instead.
        return result;
    }

    /*
     * ========================================================
     * Data members
     * ========================================================
     */
    /** AttributeMarshaller for attribute filingTime */
    public AttributeMarshaller<Attributes> _filingTime;
    /** AttributeMarshaller for attribute invalidMessageType */
    public AttributeMarshaller<Attributes> _invalidMessageType;
    /** AttributeMarshaller for attribute invalidMessageStatus */
    public AttributeMarshaller<Attributes> _invalidMessageStatus;
    /** AttributeMarshaller for attribute keys */
    public AttributeMarshaller<Attributes> _keys;
}
