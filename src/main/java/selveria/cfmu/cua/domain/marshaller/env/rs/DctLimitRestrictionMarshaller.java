package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.DctLimitRestriction;

/**
 * Serialization of Restriction DctLimit Marshaller
 */
public class DctLimitRestrictionMarshaller extends AbstractRestrictionMarshaller
{
    /**
     * Default instance
     */
    public static final DctLimitRestrictionMarshaller instance = new DctLimitRestrictionMarshaller(DctLimitRestriction.class,false,false);

    /**
     * Attribute list
     */
    public enum Attributes
    {
        /**
         * No XML names are looked up in this list here. Every child element is resolved by the
         * superclass's attributeFromXml.
         */
        uuid
        , uid
        , bid
        , states
    }

    /**
     * Default constructor
     */
    protected DctLimitRestrictionMarshaller(final Class< ? > type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        super.initialise();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context )
    {
        super.marshall(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DctLimitRestriction unmarshall( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // The instance is created here and filled by the protected overload, so subclasses can
        // fill their own instances the same way.
        final DctLimitRestriction value = new DctLimitRestriction();
        unmarshall(value, stream, context );
        return value;
    }

    /**
     * Fills in the given instance from the binary stream.
     */
    protected void unmarshall( final DctLimitRestriction value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // The whole binary layout comes from the superclass. Any field added here must be read
        // after this call, in the order marshall writes it.
        super.unmarshall(value, stream, context );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
    {
        super.toXml(o, stream, context );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DctLimitRestriction fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        final DctLimitRestriction value = new DctLimitRestriction();
        // Each child element is one attribute. moveDown and moveUp must stay paired, or the next
        // hasMoreChildren checks the wrong level.
        while (stream.hasMoreChildren())
        {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Called to parse an attribute of a DctLimitRestriction instance.
     * @param result The value to fill-in with parsed value
     * @param stream The stream to parse from
     * @param context The unmarshalling context to use
     * @return true if a value has been found/set
     * @throws IllegalArgumentException if attribute cannot be identified
     */
    protected boolean attributeFromXml(final DctLimitRestriction result, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        boolean found = false;

        // found is still false at this point, so every child name is handed to the superclass.
        if (!found)
        {
            found = super.attributeFromXml(result,stream, context );
        }

        if (!found)
        {
            // One unrecognised child element aborts the whole fromXml call.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DctLimitRestriction");
        }
        return found;
    }

}
