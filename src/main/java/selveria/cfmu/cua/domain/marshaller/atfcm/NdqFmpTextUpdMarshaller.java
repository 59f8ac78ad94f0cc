/*
 * Converts NdqFmpTextUpd objects to and from a binary stream and an XML tree, adding six fields to
 * those QueryMarshaller already handles. initialise must run before any marshall, unmarshall,
 * toXml or fromXml call, because it builds the attribute marshaller fields those methods use.
 * Binary writing and reading both go in the same order: superclass content, a presence flag with
 * the optional plan number, then action code, traffic volume set id, FMP text, modified and
 * modifiedBy. Changing the order on one side alone breaks the other. XML writing emits one child
 * node per set field, and fromXml sends each child node to attributeFromXml by name, which hands
 * names it does not know to the superclass.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.ActionCode;
import selveria.cfmu.cua.domain.atfcm.NdqFmpTextUpd;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshalling and unmarshalling class for NdqFmpTextUpd instances.
 */
public class NdqFmpTextUpdMarshaller extends QueryMarshaller
{

    /**
     * Enumeration of all the attributes of class NdqFmpTextUpd.
     */
    public static enum Attributes
    {
        /**
         * The constant names are also the XML node names: toXml writes them through name() and
         * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML
         * format.
         */
        planNumId,
        actionCode,
        trafficVolumeSetId,
        fmpText,
        modified,
        modifiedBy;
    }

    // ----- Static attributes and methods.

    public static final NdqFmpTextUpdMarshaller instance = new NdqFmpTextUpdMarshaller(NdqFmpTextUpd.class, false, false);

    // ----- Public attributes.

    public AttributeMarshaller<Attributes> _planNumId;
    public AttributeMarshaller<Attributes> _actionCode;
    public AttributeMarshaller<Attributes> _trafficVolumeSetId;
    public AttributeMarshaller<Attributes> _fmpText;
    public AttributeMarshaller<Attributes> _modified;
    public AttributeMarshaller<Attributes> _modifiedBy;

    // ----- Constructors.

    /**
     * Protected constructor with the type for which this marshaller applies.
     * 
     * @param type The type for which this marshaller is defined.
     * @param isAbstract <code>true</code> if the class associated to this marshaller is abstract.
     * @param isFinal <code>true</code> if the class associated to this marshaller is final.
     */
    protected NdqFmpTextUpdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The constructor is protected, so outside code uses the shared instance and subclasses
        // can still pass their own type.
        super(type, isAbstract, isFinal);
    }

    // ----- Public methods.

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        // Superclass attribute marshallers are built first, matching the superclass-first order
        // used by every conversion method.
        super.initialise();
        // planNumId is read back with unmarshallInt as a primitive int; whether it is set is
        // carried by a separate boolean flag, not by this marshaller.
        this._planNumId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Action codes go through an enum wrapper around ActionCodeMarshaller, and readers cast
        // the result back to ActionCode.
        this._actionCode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ActionCode>(ActionCodeMarshaller.instance));
        this._trafficVolumeSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._fmpText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The date and time field reuses the type marshaller exposed by the shared
        // DateAndHmsMarshaller instance.
        this._modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        this._modifiedBy = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields must be written before this class's fields, because unmarshall reads
        // them first.
        super.marshall(object, stream, context);
        NdqFmpTextUpd value = NdqFmpTextUpd.class.cast(object);
        // The plan number has no null form of its own, so a boolean goes out first: true followed
        // by the int, or false with nothing after it. For example, an unset plan number writes
        // only false, and the next bytes belong to actionCode.
        boolean notNull = !value.isPlanNumIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._planNumId.marshall(value.getPlanNumId(), stream, context);
        }
        // The remaining fields are written unconditionally, in the order unmarshall reads them,
        // and null values are passed straight to each AttributeMarshaller to encode.
        this._actionCode.marshall(value.getActionCode(), stream, context);
        this._trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);
        this._fmpText.marshall(value.getFmpText(), stream, context);
        this._modified.marshall(value.getModified(), stream, context);
        this._modifiedBy.marshall(value.getModifiedBy(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqFmpTextUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The public entry point creates the empty object and delegates to the protected overload,
        // which subclasses can also call to fill an instance of their own type.
        NdqFmpTextUpd value = new NdqFmpTextUpd();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqFmpTextUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // Reads the flag written by marshall. When it is false, setPlanNumId is not called and the
        // int is not read, so the stream stays aligned for actionCode.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setPlanNumId(this._planNumId.unmarshallInt(stream, context));
        }
        // Each cast matches the type that initialise gave the field's marshaller.
        value.setActionCode((ActionCode)this._actionCode.unmarshall(stream, context));
        value.setTrafficVolumeSetId((String)this._trafficVolumeSetId.unmarshall(stream, context));
        value.setFmpText((String)this._fmpText.unmarshall(stream, context));
        value.setModified((DateAndHms)this._modified.unmarshall(stream, context));
        value.setModifiedBy((String)this._modifiedBy.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass nodes are written first. fromXml does not depend on node order, because it
        // dispatches by node name.
        super.toXml(object, stream, context);
        NdqFmpTextUpd value = NdqFmpTextUpd.class.cast(object);
        // A missing value produces no node rather than an empty one, so reading the XML back
        // leaves that field as the constructor set it.
        if (!value.isPlanNumIdNull())
        {
            stream.startNode(Attributes.planNumId.name());
            // The plan number is written with IntTypeMarshaller directly, not through _planNumId,
            // passing false. attributeFromXml reads it back the same way, with false.
            IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
            stream.endNode();
        }
        if (value.getActionCode() != null)
        {
            stream.startNode(Attributes.actionCode.name());
            this._actionCode.toXml(value.getActionCode(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficVolumeSetId() != null)
        {
            stream.startNode(Attributes.trafficVolumeSetId.name());
            this._trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(), stream, context);
            stream.endNode();
        }
        if (value.getFmpText() != null)
        {
            stream.startNode(Attributes.fmpText.name());
            this._fmpText.toXml(value.getFmpText(), stream, context);
            stream.endNode();
        }
        if (value.getModified() != null)
        {
            stream.startNode(Attributes.modified.name());
            this._modified.toXml(value.getModified(), stream, context);
            stream.endNode();
        }
        if (value.getModifiedBy() != null)
        {
            stream.startNode(Attributes.modifiedBy.name());
            this._modifiedBy.toXml(value.getModifiedBy(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqFmpTextUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdqFmpTextUpd value = new NdqFmpTextUpd();
        // moveDown and moveUp bracket each call, so attributeFromXml sees the stream positioned on
        // exactly one child node.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // The returned boolean is ignored because attributeFromXml throws, rather than
            // returning false, when no class recognises the name.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when this class or a superclass took the node, and otherwise throws. For
     * example, a child named foo gives "No attribute foo in class NdqFmpTextUpd".
     */
    protected boolean attributeFromXml(NdqFmpTextUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant of this
            // enum, and the catch below sends that name on to the superclass. An
            // IllegalArgumentException thrown while reading a known attribute is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case planNumId:
                    {
                        // Setting the plan number here is the only way the XML form marks it as
                        // present.
                        value.setPlanNumId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
                    }
                case actionCode:
                    {
                        value.setActionCode((ActionCode)this._actionCode.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case trafficVolumeSetId:
                    {
                        value.setTrafficVolumeSetId((String)this._trafficVolumeSetId.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case fmpText:
                    {
                        value.setFmpText((String)this._fmpText.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case modified:
                    {
                        value.setModified((DateAndHms)this._modified.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case modifiedBy:
                    {
                        value.setModifiedBy((String)this._modifiedBy.fromXml(stream, context));
                        result = true;
                        break;
                    }
                // Every constant has its own case, so this branch is not reached. If it were,
                // result would stay false and the superclass would be tried.
                default:
                {
                    result = false;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // attribute is still null only when valueOf rejected the name. That exception is
            // swallowed so the node can go to the superclass.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            // QueryMarshaller's own attribute handling gets the names this class does not own.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqFmpTextUpd");
        }
        return result;
    }

}
