/*
 * Converts an AirspaceDelegationUpdate, whose single field is an array of AirspaceDelegation, to
 * and from a binary stream and XML. initialise builds _value, and every conversion method goes
 * through it, so initialise must be called on the shared instance before any of them. The binary
 * form writes the array without checking for null. The XML form writes a value element only when
 * the array is non-null. Reading XML maps each child element to an enum constant by name and
 * rejects names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate;
import selveria.cfmu.cua.domain.env.ut.AirspaceDelegation;
import selveria.cfmu.cua.domain.marshaller.env.ut.AirspaceDelegationMarshaller;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate}
 */
public class AirspaceDelegationUpdateMarshaller
    extends ClassMarshaller
{

    public static final AirspaceDelegationUpdateMarshaller
        instance =
        new AirspaceDelegationUpdateMarshaller(selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate.class,
                                               false, false);

    public enum Attributes
    {
        value
    }

    /**
     * Stays null until initialise runs; marshall, unmarshall, toXml and fromXml all dereference it
     * without a check.
     */
    public AttributeMarshaller<Attributes> _value;

    protected AirspaceDelegationUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();


        // The array marshaller delegates each element to the type marshaller that
        // AirspaceDelegationMarshaller.instance provides, so that marshaller has to be usable by
        // the time this runs.
        _value =
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AirspaceDelegationMarshaller.instance
                                                                            .getTypeMarshaller()));


    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for an object of another type. A null o passes the
        // cast and then fails at getValue.
        AirspaceDelegationUpdate value =
            (selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate) AirspaceDelegationUpdate.class
                .cast(o);

        this._value.marshall(value.getValue(), stream, context);

    }

    @Override
    public AirspaceDelegationUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AirspaceDelegationUpdate value = new AirspaceDelegationUpdate();
        unmarshall(value, stream, context);
        return value;

    }

    protected void unmarshall(AirspaceDelegationUpdate value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {

        // Reads back exactly what marshall wrote, which is the one array field. The two methods
        // must stay in step if fields are ever added.
        value.setValue((AirspaceDelegation[]) (AirspaceDelegation[]) this._value.unmarshall(stream, context));


    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AirspaceDelegationUpdate value =
            (selveria.cfmu.cua.domain.env.update.ut.AirspaceDelegationUpdate) AirspaceDelegationUpdate.class
                .cast(o);


        // A null array produces no value element, so reading that XML back leaves the field as the
        // new object's constructor set it.
        if (value.getValue() != null)
        {
            stream.startNode(Attributes.value.name());
            this._value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirspaceDelegationUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AirspaceDelegationUpdate value = new AirspaceDelegationUpdate();
        // Each child is entered, handled and left before the next is checked, so the cursor ends
        // on this element. Several value children mean only the last one counts.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirspaceDelegationUpdate value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        AirspaceDelegationUpdateMarshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException when no constant matches the name, which
            // leaves attribute null.
            attribute = AirspaceDelegationUpdateMarshaller.Attributes.valueOf(stream.getNodeName());


            switch (attribute)
            {


                case value:
                    // A repeated value element replaces the earlier array.
                    value.setValue((AirspaceDelegation[]) (AirspaceDelegation[]) this._value
                        .fromXml(stream, context));

                    result = true;
                    break;


            }
        }
        catch (IllegalArgumentException e)
        {
            // Separates the two possible failures. If attribute is still null, the name was
            // unknown and the generic message below is thrown instead; an element foo, for
            // example, gives "No attribute foo in class AirspaceDelegationUpdate". If attribute is
            // set, the failure came from parsing the value content and is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class AirspaceDelegationUpdate");
        }
        return result;
    }
}
