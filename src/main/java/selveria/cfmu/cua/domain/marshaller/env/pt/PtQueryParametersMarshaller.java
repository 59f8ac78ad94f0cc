/*
 * Converts PtQueryParameters objects to and from a binary stream and XML, on top of the common
 * query-parameter marshaller. In every direction the superclass handles its own fields first, then
 * this class handles its six. initialise must run before any other call, because it creates the
 * per-attribute marshallers those methods use. The binary writer and reader walk the fields in one
 * fixed order: bid pattern, name pattern, point types, a presence flag followed by the oceanic
 * flag, old point id, then position. XML reading loops over child elements and dispatches each one
 * by its element name, passing names not handled here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.PointType;
import selveria.cfmu.airspace.iem.marshaller.PointTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.PtQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Domain object attribute marshaller
 */
public class PtQueryParametersMarshaller extends QueryParametersMarshaller
{

    /**
     * Static accessor for marshaller
     */
    public static final PtQueryParametersMarshaller instance
        = new PtQueryParametersMarshaller(PtQueryParameters.class, false, false);

    /**
     * Constant names double as XML element names, since toXml writes name() and attributeFromXml
     * looks elements up with valueOf, so renaming a constant changes the XML format.
     * referencePeriod has no case below, so its element falls through to the superclass.
     */
    public enum Attributes
    {
        referencePeriod,
        bidPattern,
        namePattern,
        ptTypes,
        oceanicEntryExit,
        oldDbePointId,
        position
    }

    /**
     * Attribute bidPattern's Marshaller
     */
    public AttributeMarshaller<Attributes> _bidPattern;

    /**
     * Attribute namePattern's Marshaller
     */
    public AttributeMarshaller<Attributes> _namePattern;

    /**
     * Attribute ptTypes's Marshaller
     */
    public AttributeMarshaller<Attributes> _ptTypes;

    /**
     * Attribute oceanicEntryExit's Marshaller
     */
    public AttributeMarshaller<Attributes> _oceanicEntryExit;

    /**
     * Attribute oldDbePointId's Marshaller
     */
    public AttributeMarshaller<Attributes> _oldDbePointId;

    /**
     * Attribute position's Marshaller
     */
    public AttributeMarshaller<Attributes> _position;

    /**
     * Constructor
     *
     * @param type       the type marshalled to
     * @param isAbstract whether type is abstract or not
     */
    protected PtQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        // The superclass is initialised first so the inherited attribute marshallers exist too.
        // The fields of this class stay null until this method runs, so marshalling before
        // initialise fails with a NullPointerException.
        super.initialise();
        this._bidPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._namePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Point types are an array of enum values. Each element is encoded by PointTypeMarshaller
        // inside an enum marshaller, and the whole array is wrapped by an array marshaller.
        this._ptTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(PointTypeMarshaller.instance)));
        // The marshall and unmarshall methods write and read their own presence flag before using
        // this marshaller, and toXml and the XML reader bypass it.
        this._oceanicEntryExit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._oldDbePointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._position = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields go onto the stream first. unmarshall reads them first as well, so
        // moving this call would shift every later field out of place.
        super.marshall(o, stream, context);
        PtQueryParameters value = PtQueryParameters.class.cast(o);
        this._bidPattern.marshall(value.getBidPattern(), stream, context);
        this._namePattern.marshall(value.getNamePattern(), stream, context);
        this._ptTypes.marshall(value.getPtTypes(), stream, context);
        // The oceanic flag can be null, so a presence boolean precedes it. A null flag writes only
        // false; a flag set to true writes true, then true.
        boolean notNull = !value.isOceanicEntryExitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._oceanicEntryExit.marshall(value.getOceanicEntryExit(), stream, context);
        }
        this._oldDbePointId.marshall(value.getOldDbePointId(), stream, context);
        this._position.marshall(value.getPosition(), stream, context);
    }

    /**
     * Builds an empty object and fills it through the protected overload, which is the step
     * subclasses can reuse to fill their own types.
     */
    public PtQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        PtQueryParameters value = new PtQueryParameters();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills attributes' value from the specified binary input stream, using the specified context.
     *
     * @param value   to fill-in
     * @param stream  to unmarshall from
     * @param context to use
     */
    protected void unmarshall(PtQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The read order must mirror marshall exactly, because the binary stream carries no field
        // names.
        super.unmarshall(value, stream, context);
        value.setBidPattern((String) this._bidPattern.unmarshall(stream, context));
        value.setNamePattern((String) this._namePattern.unmarshall(stream, context));
        value.setPtTypes((PointType[]) this._ptTypes.unmarshall(stream, context));
        // When the presence flag is false, the setter is not called and the field keeps whatever
        // value new PtQueryParameters() gave it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            // unmarshallBoolean yields the boolean value directly, so no cast is needed here,
            // unlike the object-valued fields.
            value.setOceanicEntryExit(_oceanicEntryExit.unmarshallBoolean(stream, context));
        }
        value.setOldDbePointId((String) this._oldDbePointId.unmarshall(stream, context));
        value.setPosition((String) this._position.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // XML elements of the superclass are written before the elements of this class.
        super.toXml(o, stream, context);
        PtQueryParameters value = PtQueryParameters.class.cast(o);
        // Null attributes are left out entirely rather than written as empty elements. When the
        // XML is read back, the setter for such a field is never called.
        if (value.getBidPattern() != null)
        {
            stream.startNode(Attributes.bidPattern.name());
            this._bidPattern.toXml(value.getBidPattern(), stream, context);
            stream.endNode();
        }
        if (value.getNamePattern() != null)
        {
            stream.startNode(Attributes.namePattern.name());
            this._namePattern.toXml(value.getNamePattern(), stream, context);
            stream.endNode();
        }
        if (value.getPtTypes() != null)
        {
            stream.startNode(Attributes.ptTypes.name());
            this._ptTypes.toXml(value.getPtTypes(), stream, context);
            stream.endNode();
        }
        // The oceanic flag is written directly with BooleanTypeMarshaller, matching the
        // fromXmlPrimitive call used when reading it back.
        if (!value.isOceanicEntryExitNull())
        {
            stream.startNode(Attributes.oceanicEntryExit.name());
            BooleanTypeMarshaller.instance.toXml(value.getOceanicEntryExit(), false, stream, context);
            stream.endNode();
        }
        if (value.getOldDbePointId() != null)
        {
            stream.startNode(Attributes.oldDbePointId.name());
            this._oldDbePointId.toXml(value.getOldDbePointId(), stream, context);
            stream.endNode();
        }
        if (value.getPosition() != null)
        {
            stream.startNode(Attributes.position.name());
            this._position.toXml(value.getPosition(), stream, context);
            stream.endNode();
        }
    }

    /**
     * The stream must be positioned on the parent element. Each child is entered with moveDown and
     * left with moveUp so the loop moves to the next sibling. attributeFromXml throws on an
     * unknown name, so one bad child stops the whole read.
     */
    public PtQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        PtQueryParameters value = new PtQueryParameters();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Initialises attribute's value from the specified XML input stream (MoveDown has been done), using the specified context.
     *
     * @param value   to fill in
     * @param stream  to unmarshall from
     * @param context to use
     * @return whether att attribute is supported
     */
    protected boolean attributeFromXml(PtQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant. attribute
            // is then still null, so the catch below swallows the exception and the superclass is
            // asked. If the name matched and a nested reader throws the same exception type,
            // attribute is set and the exception is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case bidPattern:
                    value.setBidPattern((String) this._bidPattern.fromXml(stream, context));
                    result = true;
                    break;
                case namePattern:
                    value.setNamePattern((String) this._namePattern.fromXml(stream, context));
                    result = true;
                    break;
                case ptTypes:
                    value.setPtTypes((PointType[]) this._ptTypes.fromXml(stream, context));
                    result = true;
                    break;
                case oceanicEntryExit:
                    value.setOceanicEntryExit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case oldDbePointId:
                    value.setOldDbePointId((String) this._oldDbePointId.fromXml(stream, context));
                    result = true;
                    break;
                case position:
                    value.setPosition((String) this._position.fromXml(stream, context));
                    result = true;
                    break;
                // Reached for referencePeriod, which is left to the superclass.
                default:

            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            // The superclass is consulted for every name this class did not set, including names
            // unknown to the enum above.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // If neither this class nor its superclass handled the element, an exception naming it
            // is thrown.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PtQueryParameters");
        }
        return result;
    }

}
