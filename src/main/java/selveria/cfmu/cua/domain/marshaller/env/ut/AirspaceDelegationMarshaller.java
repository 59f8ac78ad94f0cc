/*
 * Reads and writes AirspaceDelegation objects, each holding an EnvObjectHeader airspaceId and a
 * WeeklyDayTimeTable array called applicability, in a binary and an XML form. It extends
 * ClassMarshaller and handles both fields itself; its marshall and unmarshall make no superclass
 * call. initialise must run before any other call, since it builds the two attribute marshallers.
 * The binary form holds airspaceId and then applicability, read back in that order. The XML form
 * has one child element per non-null field, and reading rejects any child whose name is not
 * airspaceId or applicability.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.ut.AirspaceDelegation;
import selveria.cfmu.cua.domain.marshaller.WeeklyDayTimeTableMarshaller;

@SuppressWarnings({ "unused", "UnusedDeclaration" }) public class AirspaceDelegationMarshaller
        extends ClassMarshaller
{
    // The two XML element names. attributeFromXml accepts exactly these names and no others.
    public enum Attributes
    {
        airspaceId,
        applicability
    }

    protected AirspaceDelegationMarshaller(Class<?> type,
                            boolean abstractClass,
                            boolean finalClass)
    {
        super(type,
              abstractClass,
              finalClass);
    }

    // Shared marshaller for AirspaceDelegation, created when the class loads with both flags set
    // to false. Its attribute fields stay null until initialise runs.
    public static final AirspaceDelegationMarshaller instance = new AirspaceDelegationMarshaller(AirspaceDelegation.class,
                                                                   false,
                                                                   false);

    @Override
    public void initialise()
    {
        super.initialise();

        // The airspace id is written and read with the EnvObjectHeader type marshaller.
        _airspaceId = new AttributeMarshaller<Attributes>(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

        // ArrayTypeMarshaller wraps the WeeklyDayTimeTable element marshaller. The attribute
        // therefore handles a whole WeeklyDayTimeTable array, and unmarshall and attributeFromXml
        // cast the result to that array type.
        _applicability = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        WeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // The binary form is just these two fields, airspaceId first and then applicability. A
        // non-AirspaceDelegation argument fails here with ClassCastException before anything is
        // written.
        AirspaceDelegation value = AirspaceDelegation.class.cast(object);

        _airspaceId.marshall(value.getAirspaceId(),
                                     stream,
                                     context);

        _applicability.marshall(value.getApplicability(),
                                     stream,
                                     context);

    }

    @Override
    public AirspaceDelegation unmarshall(BinaryUnmarshaller<?> stream,
                                 UnmarshallingContext context)
    {
        AirspaceDelegation value = new AirspaceDelegation();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }

    // Reads in the same order that marshall writes. Each cast throws ClassCastException if the
    // attribute marshaller returns a different type.
    protected void unmarshall(AirspaceDelegation value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        value.setAirspaceId((EnvObjectHeader) _airspaceId.unmarshall(stream, context));
        value.setApplicability((WeeklyDayTimeTable[]) _applicability.unmarshall(stream, context));
    }

    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        // Fields are written in enum order. Reading does not depend on that order, because
        // attributeFromXml dispatches by element name.
        AirspaceDelegation value = AirspaceDelegation.class.cast(object);

        // Null fields are left out of the XML, so a delegation with neither field set becomes an
        // element with no children.
        if(value.getAirspaceId() != null)
        {
            stream.startNode(Attributes.airspaceId.name());
            _airspaceId.toXml(value.getAirspaceId(),
                                      stream,
                                      context);
            stream.endNode();
        }

        if(value.getApplicability() != null)
        {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(),
                                      stream,
                                      context);
            stream.endNode();
        }

    }

    // For each child element, moveDown enters it, attributeFromXml stores its value, and moveUp
    // returns to the parent so hasMoreChildren checks the next sibling. A field whose element is
    // absent is not set.
    @Override
    public AirspaceDelegation fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        AirspaceDelegation value = new AirspaceDelegation();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,
                             stream,
                             context);
            stream.moveUp();
        }

        return value;
    }

    // There is no superclass fallback, so any name other than the two constants ends in
    // IllegalArgumentException. For example, a node named foo makes valueOf throw; the catch
    // swallows it because attribute is still null. result then stays false, and the check below
    // throws No attribute foo in class AirspaceDelegation.
    protected boolean attributeFromXml(AirspaceDelegation value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {

                case airspaceId:
                    {
                        value.setAirspaceId((EnvObjectHeader) (_airspaceId.fromXml(stream, context)));
                        result = true;
                    }
                    break;

                case applicability:
                    {
                        value.setApplicability((WeeklyDayTimeTable[]) (_applicability.fromXml(stream, context)));
                        result = true;
                    }
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name matched and the error came from reading the
            // value, so that error is passed on unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }
        // Reached with result false only for names outside the enum. A normal return therefore
        // always gives true.
        if (!result)
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               "AirspaceDelegation");

        return result;
    }

    // Both attribute marshallers are assigned only in initialise.
    public AttributeMarshaller<Attributes> _airspaceId;
    public AttributeMarshaller<Attributes> _applicability;
}
