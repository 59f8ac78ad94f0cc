package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.RplAck;
import selveria.cfmu.cua.domain.flight.rpl.RplFormat;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionKey;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSeason;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSource;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionStatus;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSummary;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionType;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * <code>SubmissionSummaryMarshaller</code> is the implementation
 * of the <code>Marshaller</code> for the <code>SubmissionSummary</code> domain class.
 */
public class SubmissionSummaryMarshaller extends ClassMarshaller
{

    /**
     * Markup of <code>SubmissionSummary</code> attributes.
     */
    public enum Attributes
    {
        /**
         * Each constant name is the XML element name for its attribute. toXml writes it through
         * name() and attributeFromXml matches it back through valueOf, so renaming a constant
         * changes the XML format.
         */
        isAdditionalInfo,
        acknowledge,
        isLocked,
        numberOfRpls,
        referredSequence,
        sequenceNumber,
        rplFormat,
        aoro,
        loadTimeStamp,
        modificationTimeStamp,
        serialNumber,
        year,
        key,
        season,
        source,
        status,
        type,
        doIdentification
    }

    /**
     * The class marshaller instance.
     */
    public final static SubmissionSummaryMarshaller instance = new SubmissionSummaryMarshaller(SubmissionSummary.class, false, false);

    /**
     * The attribute marshaller for the isAdditionalInfo attribute.
     */
    public AttributeMarshaller<Attributes> _isAdditionalInfo;
    /**
     * The attribute marshaller for the acknowledge attribute.
     */
    public AttributeMarshaller<Attributes> _acknowledge;
    /**
     * The attribute marshaller for the isLocked attribute.
     */
    public AttributeMarshaller<Attributes> _isLocked;
    /**
     * The attribute marshaller for the numberOfRpls attribute.
     */
    public AttributeMarshaller<Attributes> _numberOfRpls;
    /**
     * The attribute marshaller for the referredSequence attribute.
     */
    public AttributeMarshaller<Attributes> _referredSequence;
    /**
     * The attribute marshaller for the sequenceNumber attribute.
     */
    public AttributeMarshaller<Attributes> _sequenceNumber;
    /**
     * The attribute marshaller for the rplFormat attribute.
     */
    public AttributeMarshaller<Attributes> _rplFormat;
    /**
     * The attribute marshaller for the aoro attribute.
     */
    public AttributeMarshaller<Attributes> _aoro;
    /**
     * The attribute marshaller for the loadTimeStamp attribute.
     */
    public AttributeMarshaller<Attributes> _loadTimeStamp;
    /**
     * The attribute marshaller for the modificationTimeStamp attribute.
     */
    public AttributeMarshaller<Attributes> _modificationTimeStamp;
    /**
     * The attribute marshaller for the serialNumber attribute.
     */
    public AttributeMarshaller<Attributes> _serialNumber;
    /**
     * The attribute marshaller for the year attribute.
     */
    public AttributeMarshaller<Attributes> _year;
    /**
     * The attribute marshaller for the key attribute.
     */
    public AttributeMarshaller<Attributes> _key;
    /**
     * The attribute marshaller for the season attribute.
     */
    public AttributeMarshaller<Attributes> _season;
    /**
     * The attribute marshaller for the source attribute.
     */
    public AttributeMarshaller<Attributes> _source;
    /**
     * The attribute marshaller for the status attribute.
     */
    public AttributeMarshaller<Attributes> _status;
    /**
     * The attribute marshaller for the type attribute.
     */
    public AttributeMarshaller<Attributes> _type;
    /**
     * The attribute marshaller for the doIdentification attribute.
     */
    public AttributeMarshaller<Attributes> _doIdentification;

    /**
     * <code>protected</code> constructor.
     *
     * @param type The real class.
     * @param isAbstract <code>true</code> to declare an abstract marshaller.<br>
     *                   <code>false</code> to declare a concrete marshaller.
     * @param isFinal    <code>true</code> to declare a final marshaller.<br>
     *                   <code>false</code> to declare a polymorphic marshaller.
     */
    protected SubmissionSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // instance passes false, false here, giving a concrete, polymorphic marshaller. The
        // constructor is protected so that subclasses can pass their own type.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise marshaller for the <code>SubmissionSummary</code> class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        // Attribute marshallers are built here rather than in the constructor. Every _ field
        // therefore stays null, and marshall or unmarshall would throw NullPointerException, until
        // initialise has run. The base class is initialised first, and the unchecked suppression
        // covers the raw AttributeMarshaller constructions below.
        super.initialise();

        _isAdditionalInfo = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _acknowledge = new AttributeMarshaller(new EnumTypeMarshaller(RplAckMarshaller.instance));
        _isLocked = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _numberOfRpls = new AttributeMarshaller(IntTypeMarshaller.instance);
        _referredSequence = new AttributeMarshaller(IntTypeMarshaller.instance);
        _sequenceNumber = new AttributeMarshaller(IntTypeMarshaller.instance);
        _rplFormat = new AttributeMarshaller(new EnumTypeMarshaller(RplFormatMarshaller.instance));
        _aoro = new AttributeMarshaller(StringTypeMarshaller.instance);
        _loadTimeStamp = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _modificationTimeStamp = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _serialNumber = new AttributeMarshaller(StringTypeMarshaller.instance);
        _year = new AttributeMarshaller(StringTypeMarshaller.instance);
        _key = new AttributeMarshaller(SubmissionKeyMarshaller.instance.getTypeMarshaller());
        _season = new AttributeMarshaller(new EnumTypeMarshaller(SubmissionSeasonMarshaller.instance));
        _source = new AttributeMarshaller(new EnumTypeMarshaller(SubmissionSourceMarshaller.instance));
        _status = new AttributeMarshaller(new EnumTypeMarshaller(SubmissionStatusMarshaller.instance));
        _type = new AttributeMarshaller(new EnumTypeMarshaller(SubmissionTypeMarshaller.instance));
        _doIdentification = new AttributeMarshaller(StringTypeMarshaller.instance);
    }


    /**
     * Marshalling of the specified <code>SubmissionSummary</code>instance onto the stream.
     *
     * @param o       The <code>SubmissionSummary</code>instance to marshall.<br>
     *                This object must be an instance of the <code>SubmissionSummary</code> class.
     * @param stream  The target stream.
     * @param context The marshalling context.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Throws ClassCastException when o is not a SubmissionSummary; a null o passes the cast
        // and fails on the first getter.
        SubmissionSummary value = SubmissionSummary.class.cast(o);

        // Fields are written in exactly this order with no tags, and unmarshall reads them back in
        // the same order, so both methods must change together. Each of the five primitive-backed
        // fields is preceded by a boolean presence flag, and its value is written only when the
        // flag is true.
        boolean hasIsAdditionalInfo = !value.isIsAdditionalInfoNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasIsAdditionalInfo, stream, context);
        if (hasIsAdditionalInfo)
        {
            _isAdditionalInfo.marshall(value.getIsAdditionalInfo(), stream, context);
        }
        // Object-valued fields get no presence flag from this method; the value, null or not, goes
        // straight to its attribute marshaller.
        _acknowledge.marshall(value.getAcknowledge(), stream, context);
        boolean hasIsLocked = !value.isIsLockedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasIsLocked, stream, context);
        if (hasIsLocked)
        {
            _isLocked.marshall(value.getIsLocked(), stream, context);
        }
        boolean hasNumberOfRpls = !value.isNumberOfRplsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasNumberOfRpls, stream, context);
        if (hasNumberOfRpls)
        {
            _numberOfRpls.marshall(value.getNumberOfRpls(), stream, context);
        }
        boolean hasReferredSequence = !value.isReferredSequenceNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasReferredSequence, stream, context);
        if (hasReferredSequence)
        {
            _referredSequence.marshall(value.getReferredSequence(), stream, context);
        }
        boolean hasSequenceNumber = !value.isSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasSequenceNumber, stream, context);
        if (hasSequenceNumber)
        {
            _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
        }
        _rplFormat.marshall(value.getRplFormat(), stream, context);
        _aoro.marshall(value.getAoro(), stream, context);
        _loadTimeStamp.marshall(value.getLoadTimeStamp(), stream, context);
        _modificationTimeStamp.marshall(value.getModificationTimeStamp(), stream, context);
        _serialNumber.marshall(value.getSerialNumber(), stream, context);
        _year.marshall(value.getYear(), stream, context);
        _key.marshall(value.getKey(), stream, context);
        _season.marshall(value.getSeason(), stream, context);
        _source.marshall(value.getSource(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
        _type.marshall(value.getType(), stream, context);
        _doIdentification.marshall(value.getDoIdentification(), stream, context);

    }

    /**
     * Unmarshalling from the specified stream of a newly instanciated <code>SubmissionSummary</code> instance.
     *
     * @param stream  The source stream.
     * @param context The unmarshalling context.
     * @return The newly instanciated <code>SubmissionSummary</code> instance.
     */
    @Override
    public SubmissionSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creation and filling are split so that a subclass marshaller can reuse the protected
        // fill step on an instance of its own.
        SubmissionSummary value = new SubmissionSummary();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalling the data from the specified stream to a <code>SubmissionSummary</code> instance.
     *
     * @param value   The <code>SubmissionSummary</code> instance to unmarshall.
     * @param stream  The source stream.
     * @param context The unmarshalling context.
     */
    protected void unmarshall(SubmissionSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        // Every read here mirrors a write in marshall. A false flag skips both the value and the
        // setter, so the field keeps whatever state new SubmissionSummary() gave it. Reading one
        // field out of order shifts every field after it.
        boolean hasIsAdditionalInfo = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasIsAdditionalInfo)
        {
            value.setIsAdditionalInfo(_isAdditionalInfo.unmarshallBoolean(stream, context));
        }
        value.setAcknowledge((RplAck) _acknowledge.unmarshall(stream, context));
        boolean hasIsLocked = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasIsLocked)
        {
            value.setIsLocked(_isLocked.unmarshallBoolean(stream, context));
        }
        boolean hasNumberOfRpls = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasNumberOfRpls)
        {
            value.setNumberOfRpls(_numberOfRpls.unmarshallInt(stream, context));
        }
        boolean hasReferredSequence = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasReferredSequence)
        {
            value.setReferredSequence(_referredSequence.unmarshallInt(stream, context));
        }
        boolean hasSequenceNumber = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasSequenceNumber)
        {
            value.setSequenceNumber(_sequenceNumber.unmarshallInt(stream, context));
        }
        value.setRplFormat((RplFormat) _rplFormat.unmarshall(stream, context));
        value.setAoro((String) _aoro.unmarshall(stream, context));
        value.setLoadTimeStamp((DateTime) _loadTimeStamp.unmarshall(stream, context));
        value.setModificationTimeStamp((DateTime) _modificationTimeStamp.unmarshall(stream, context));
        value.setSerialNumber((String) _serialNumber.unmarshall(stream, context));
        value.setYear((String) _year.unmarshall(stream, context));
        value.setKey((SubmissionKey) _key.unmarshall(stream, context));
        value.setSeason((SubmissionSeason) _season.unmarshall(stream, context));
        value.setSource((SubmissionSource) _source.unmarshall(stream, context));
        value.setStatus((SubmissionStatus) _status.unmarshall(stream, context));
        value.setType((SubmissionType) _type.unmarshall(stream, context));
        value.setDoIdentification((String) _doIdentification.unmarshall(stream, context));
    }

    /**
     * Write an XML representation of the specified <code>SubmissionSummary</code>instance onto the stream.
     *
     * @param o       The <code>SubmissionSummary</code>instance to marshall.<br>
     *                This object must be an instance of the <code>SubmissionSummary</code> class.
     * @param stream  The target stream.<br>
     *                The current node is assumed to represent the object to marshall.
     * @param context The marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        SubmissionSummary value = SubmissionSummary.class.cast(o);

        // Unset primitives and null objects produce no element at all, so in XML an absent element
        // and an unset field are the same thing. fromXml does not depend on the element order
        // written here.
        if (!value.isIsAdditionalInfoNull())
        {
            stream.startNode(Attributes.isAdditionalInfo.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsAdditionalInfo(), false, stream, context);
            stream.endNode();
        }
        if (value.getAcknowledge() != null)
        {
            stream.startNode(Attributes.acknowledge.name());
            _acknowledge.toXml(value.getAcknowledge(), stream, context);
            stream.endNode();
        }
        if (!value.isIsLockedNull())
        {
            stream.startNode(Attributes.isLocked.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsLocked(), false, stream, context);
            stream.endNode();
        }
        if (!value.isNumberOfRplsNull())
        {
            stream.startNode(Attributes.numberOfRpls.name());
            IntTypeMarshaller.instance.toXml(value.getNumberOfRpls(), false, stream, context);
            stream.endNode();
        }
        if (!value.isReferredSequenceNull())
        {
            stream.startNode(Attributes.referredSequence.name());
            IntTypeMarshaller.instance.toXml(value.getReferredSequence(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSequenceNumberNull())
        {
            stream.startNode(Attributes.sequenceNumber.name());
            IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }
        if (value.getRplFormat() != null)
        {
            stream.startNode(Attributes.rplFormat.name());
            _rplFormat.toXml(value.getRplFormat(), stream, context);
            stream.endNode();
        }
        if (value.getAoro() != null)
        {
            stream.startNode(Attributes.aoro.name());
            _aoro.toXml(value.getAoro(), stream, context);
            stream.endNode();
        }
        if (value.getLoadTimeStamp() != null)
        {
            stream.startNode(Attributes.loadTimeStamp.name());
            _loadTimeStamp.toXml(value.getLoadTimeStamp(), stream, context);
            stream.endNode();
        }
        if (value.getModificationTimeStamp() != null)
        {
            stream.startNode(Attributes.modificationTimeStamp.name());
            _modificationTimeStamp.toXml(value.getModificationTimeStamp(), stream, context);
            stream.endNode();
        }
        if (value.getSerialNumber() != null)
        {
            stream.startNode(Attributes.serialNumber.name());
            _serialNumber.toXml(value.getSerialNumber(), stream, context);
            stream.endNode();
        }
        if (value.getYear() != null)
        {
            stream.startNode(Attributes.year.name());
            _year.toXml(value.getYear(), stream, context);
            stream.endNode();
        }
        if (value.getKey() != null)
        {
            stream.startNode(Attributes.key.name());
            _key.toXml(value.getKey(), stream, context);
            stream.endNode();
        }
        if (value.getSeason() != null)
        {
            stream.startNode(Attributes.season.name());
            _season.toXml(value.getSeason(), stream, context);
            stream.endNode();
        }
        if (value.getSource() != null)
        {
            stream.startNode(Attributes.source.name());
            _source.toXml(value.getSource(), stream, context);
            stream.endNode();
        }
        if (value.getStatus() != null)
        {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
        if (value.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getDoIdentification() != null)
        {
            stream.startNode(Attributes.doIdentification.name());
            _doIdentification.toXml(value.getDoIdentification(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Read an XML representation from the specified stream into a newly instanciated <code>SubmissionSummary</code>instance.
     *
     * @param stream  The source stream.<br>
     *                The current node is assumed to represent the object to unmarshall.
     * @param context The unmarshalling context.
     * @return The newly instanciated <code>SubmissionSummary</code>instance.
     */
    @Override
    public SubmissionSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SubmissionSummary value = new SubmissionSummary();

        // Children may come in any order, and each one sets a single field. A repeated element
        // overwrites the earlier value, and a field with no element keeps the state of new
        // SubmissionSummary(). moveDown and moveUp must stay paired so the cursor returns to this
        // node. If attributeFromXml throws, moveUp is not reached and the exception leaves the
        // method.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshalling the attribute defined by current node in XML representation.
     *
     * @param value   The <code>SubmissionSummary</code>instance to unmarshall.
     * @param stream  The source stream.<br>
     *                The current node is assumed to represent the attribute to unmarshall.
     * @param context The unmarshalling context.
     * @return <code>True</code> if the current node represents an attribute of the specified <code>SubmissionSummary</code>instance.
     */
    protected boolean attributeFromXml(SubmissionSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // This method never returns false; a node that sets no field always ends in an exception.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An element name that matches no constant makes valueOf throw
            // IllegalArgumentException, which is caught below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case isAdditionalInfo:
                    // Primitive fields are read through their primitive type marshallers directly,
                    // matching how toXml writes them.
                    value.setIsAdditionalInfo(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case acknowledge:
                    value.setAcknowledge((RplAck) _acknowledge.fromXml(stream, context));
                    result = true;
                    break;
                case isLocked:
                    value.setIsLocked(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case numberOfRpls:
                    value.setNumberOfRpls(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case referredSequence:
                    value.setReferredSequence(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case sequenceNumber:
                    value.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case rplFormat:
                    value.setRplFormat((RplFormat) _rplFormat.fromXml(stream, context));
                    result = true;
                    break;
                case aoro:
                    value.setAoro((String) _aoro.fromXml(stream, context));
                    result = true;
                    break;
                case loadTimeStamp:
                    value.setLoadTimeStamp((DateTime) _loadTimeStamp.fromXml(stream, context));
                    result = true;
                    break;
                case modificationTimeStamp:
                    value.setModificationTimeStamp((DateTime) _modificationTimeStamp.fromXml(stream, context));
                    result = true;
                    break;
                case serialNumber:
                    value.setSerialNumber((String) _serialNumber.fromXml(stream, context));
                    result = true;
                    break;
                case year:
                    value.setYear((String) _year.fromXml(stream, context));
                    result = true;
                    break;
                case key:
                    value.setKey((SubmissionKey) _key.fromXml(stream, context));
                    result = true;
                    break;
                case season:
                    value.setSeason((SubmissionSeason) _season.fromXml(stream, context));
                    result = true;
                    break;
                case source:
                    value.setSource((SubmissionSource) _source.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((SubmissionStatus) _status.fromXml(stream, context));
                    result = true;
                    break;
                case type:
                    value.setType((SubmissionType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case doIdentification:
                    value.setDoIdentification((String) _doIdentification.fromXml(stream, context));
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
        }
        // result is still false when valueOf failed. That raises this message, which names only
        // the element.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionSummary");
        }
        return result;
    }
}
