/*
 * Converts RadPointState objects to and from a binary stream and XML. The point-state superclass
 * handles its fields first, and this class adds a single aerodrome attribute typed as
 * EnvObjectHeader. initialise must run before any other call, because it creates the aerodrome
 * marshaller. In binary form the aerodrome comes after all superclass fields in both writing and
 * reading. In XML it is written only when non-null, and reading dispatches child elements by name,
 * passing other names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.RadPointState;

/**
 * Domain object attribute marshaller
 */
public class RadPointStateMarshaller extends PointStateMarshaller
{

    /**
     * Static accessor for marshaller
     */
    public static final RadPointStateMarshaller instance
        = new RadPointStateMarshaller(RadPointState.class, false, false);

    /**
     * Constant names are the XML element names. Only aerodrome has a case in attributeFromXml;
     * every other name goes through the default branch to the superclass.
     */
    public enum Attributes
    {
        period,
        assignedAirspaces,
        capacities,
        coordinates,
        ifpsEntryExit,
        name,
        displayName,
        nas,
        note,
        oceanicEntryExit,
        oldDbePointId,
        publishedCoordinates,
        pointUsage,
        aerodrome
    }

    /**
     * Attribute aerodrome's Marshaller
     */
    public AttributeMarshaller<Attributes> _aerodrome;

    /**
     * Constructor
     *
     * @param type       the type marshalled to
     * @param isAbstract whether type is abstract or not
     */
    protected RadPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
        // The aerodrome marshaller wraps the type marshaller exposed by the shared
        // EnvObjectHeaderMarshaller instance. It stays null until this runs, so marshall would
        // fail before then.
        this._aerodrome = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        RadPointState value = RadPointState.class.cast(o);
        // The aerodrome is the last field written, after everything from the superclass.
        // unmarshall reads it last for the same reason.
        this._aerodrome.marshall(value.getAerodrome(), stream, context);
    }

    public RadPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RadPointState value = new RadPointState();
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
    protected void unmarshall(RadPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // The read order mirrors marshall: superclass fields first, then the aerodrome.
        value.setAerodrome((EnvObjectHeader) this._aerodrome.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        RadPointState value = RadPointState.class.cast(o);
        // An absent aerodrome produces no element, so when the XML is read back setAerodrome is
        // not called.
        if (value.getAerodrome() != null)
        {
            stream.startNode(Attributes.aerodrome.name());
            this._aerodrome.toXml(value.getAerodrome(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Enters each child element, lets attributeFromXml fill the matching field, then steps back up
     * so the loop reaches the next sibling. An unrecognised child throws and stops the read.
     */
    public RadPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RadPointState value = new RadPointState();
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
    protected boolean attributeFromXml(RadPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, so the exception
            // is swallowed and the superclass decides. An IllegalArgumentException thrown after a
            // match is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case aerodrome:
                    value.setAerodrome((EnvObjectHeader) this._aerodrome.fromXml(stream, context));
                    result = true;
                    break;
                // All constants other than aerodrome land here and are handed to the superclass
                // below.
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
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached only when neither this class nor the point-state superclass knows the
            // element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RadPointState");
        }
        return result;
    }

}
