/*
 * Converts NdqRegUpd objects to and from a binary stream and an XML tree, adding a plan number,
 * modification time, modifier and an array of regulations to the fields handled by
 * QueryMarshaller. initialise builds the attribute marshallers and must run before any conversion.
 * Binary writing puts superclass content first, then a boolean presence flag with the optional
 * plan number, then modified, modifiedBy and regulations. unmarshall reads them back in exactly
 * that order. XML output writes one node per set field, and fromXml routes each child node by name
 * through attributeFromXml, falling back to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AmeRegulation;
import selveria.cfmu.cua.domain.atfcm.NdqRegUpd;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshalling and unmarshalling class for NdqRegUpd instances.
 */
public class NdqRegUpdMarshaller extends QueryMarshaller
{

    /**
     * Enumeration of all the attributes of class NdqRegUpd.
     */
    public static enum Attributes
    {
        /**
         * toXml uses these constant names as XML node names, and attributeFromXml maps node names
         * back to them with valueOf.
         */
        planNumId,
        modified,
        modifiedBy,
        regulations;
    }

    // ----- Static attributes and methods.

    public static final NdqRegUpdMarshaller instance = new NdqRegUpdMarshaller(NdqRegUpd.class, false, false);

    // ----- Public attributes.

    public AttributeMarshaller<Attributes> _planNumId;
    public AttributeMarshaller<Attributes> _modified;
    public AttributeMarshaller<Attributes> _modifiedBy;
    public AttributeMarshaller<Attributes> _regulations;

    // ----- Constructors.

    /**
     * Protected constructor with the type for which this marshaller applies.
     * 
     * @param type The type for which this marshaller is defined.
     * @param isAbstract <code>true</code> if the class associated to this marshaller is abstract.
     * @param isFinal <code>true</code> if the class associated to this marshaller is final.
     */
    protected NdqRegUpdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    // ----- Public methods.

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // The plan number is read with unmarshallInt as a primitive, and its presence travels as a
        // separate boolean flag.
        this._planNumId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The modification time uses the type marshaller exposed by the shared
        // DateAndHmsMarshaller instance.
        this._modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        this._modifiedBy = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Regulations are an array whose elements use AmeRegulationMarshaller's type marshaller,
        // and readers cast the result to AmeRegulation[].
        this._regulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AmeRegulation>(AmeRegulationMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields are written before this class's fields, matching the order unmarshall
        // reads.
        super.marshall(object, stream, context);
        NdqRegUpd value = NdqRegUpd.class.cast(object);
        // A boolean precedes the plan number because the int has no null form. For example, when
        // the plan number is unset, only false is written, and the following bytes are the
        // modification time.
        boolean notNull = !value.isPlanNumIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._planNumId.marshall(value.getPlanNumId(), stream, context);
        }
        // These fields are written without a flag, each null handled by its own
        // AttributeMarshaller, in the order unmarshall expects.
        this._modified.marshall(value.getModified(), stream, context);
        this._modifiedBy.marshall(value.getModifiedBy(), stream, context);
        this._regulations.marshall(value.getRegulations(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqRegUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The public entry point creates the object and delegates to the protected overload, which
        // subclasses can reuse.
        NdqRegUpd value = new NdqRegUpd();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqRegUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // When the flag is false, no int is read and setPlanNumId is not called, which keeps the
        // stream aligned for the modification time.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setPlanNumId(this._planNumId.unmarshallInt(stream, context));
        }
        value.setModified((DateAndHms)this._modified.unmarshall(stream, context));
        value.setModifiedBy((String)this._modifiedBy.unmarshall(stream, context));
        // The cast to AmeRegulation[] depends on the array marshaller built in initialise.
        value.setRegulations((AmeRegulation[])this._regulations.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass nodes come first, although fromXml finds attributes by name and not by
        // position.
        super.toXml(object, stream, context);
        NdqRegUpd value = NdqRegUpd.class.cast(object);
        // An unset plan number produces no node, so it stays unset after reading the XML back.
        if (!value.isPlanNumIdNull())
        {
            stream.startNode(Attributes.planNumId.name());
            // The plan number goes through IntTypeMarshaller directly with false, and
            // attributeFromXml reads it back the same way.
            IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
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
        // An empty regulations array still writes a node. Only a null array is skipped.
        if (value.getRegulations() != null)
        {
            stream.startNode(Attributes.regulations.name());
            this._regulations.toXml(value.getRegulations(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqRegUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdqRegUpd value = new NdqRegUpd();
        // moveDown and moveUp around each call keep attributeFromXml positioned on a single child
        // node.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when this class or the superclass handled the node, and otherwise throws. A
     * child named foo gives "No attribute foo in class NdqRegUpd".
     */
    protected boolean attributeFromXml(NdqRegUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name, and the catch passes
            // that name to the superclass. An IllegalArgumentException raised while reading a
            // known attribute is passed on to the caller.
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
                case regulations:
                    {
                        value.setRegulations((AmeRegulation[])this._regulations.fromXml(stream, context));
                        result = true;
                        break;
                    }
                // Each of the four constants has a case, so this branch is not reached. If it
                // were, the superclass would be tried next.
                default:
                {
                    result = false;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // attribute is null only when valueOf failed on an unknown name. That case is
            // swallowed so the superclass can try the node.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            // Names not declared in this class are handed to QueryMarshaller's attribute handling.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqRegUpd");
        }
        return result;
    }

}
