/*
 * Reads and writes AccState objects in a binary and an XML form, adding an apiOriginator field on
 * top of what ReducedUnitStateMarshaller handles. initialise must run first, because it creates
 * the _apiOriginator attribute marshaller. In binary form, the superclass fields come first and
 * apiOriginator last, and unmarshall reads them back in that same order. In XML, apiOriginator is
 * written as its own element only when set. On reading, each child element is matched here first
 * and otherwise passed to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ApiOriginator;
import selveria.cfmu.cua.domain.env.ut.AccState;
import selveria.cfmu.cua.domain.marshaller.env.ApiOriginatorMarshaller;

@SuppressWarnings({ "unused", "UnusedDeclaration" }) public class AccStateMarshaller
        extends ReducedUnitStateMarshaller
{
    // Element names for this type. valueOf on this enum decides whether an XML node name is known
    // here. The switch in attributeFromXml acts only on apiOriginator and leaves the other names
    // to the superclass.
    public enum Attributes
    {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits,
        apiOriginator
    }

    protected AccStateMarshaller(Class<?> type,
                            boolean abstractClass,
                            boolean finalClass)
    {
        super(type,
              abstractClass,
              finalClass);
    }

    // Shared marshaller for AccState, created when the class loads. Its _apiOriginator field stays
    // null until initialise is called.
    public static final AccStateMarshaller instance = new AccStateMarshaller(AccState.class,
                                                                   false,
                                                                   false);

    @Override
    public void initialise()
    {
        super.initialise();

        // Wraps the ApiOriginator type marshaller so that one object serves marshall, unmarshall,
        // toXml and fromXml for this field.
        _apiOriginator = new AttributeMarshaller<Attributes>(
                ApiOriginatorMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(object,
                       stream,
                       context);

        // Throws ClassCastException if object is not an AccState. This comes after the superclass
        // write, so apiOriginator is the last item in the stream.
        AccState value = AccState.class.cast(object);
        _apiOriginator.marshall(value.getApiOriginator(),
                                     stream,
                                     context);
    }

    @Override
    public AccState unmarshall(BinaryUnmarshaller<?> stream,
                                 UnmarshallingContext context)
    {
        AccState value = new AccState();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }

    protected void unmarshall(AccState value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value,
                         stream,
                         context);

        // Read after the superclass fields to match the order in which marshall writes them.
        // Swapping the two steps would misread the stream.
        value.setApiOriginator((ApiOriginator) _apiOriginator.unmarshall(stream, context));
    }

    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(object,
                    stream,
                    context);

        AccState value = AccState.class.cast(object);

        // A null apiOriginator produces no element at all, so fromXml never sets the field when
        // reading such output.
        if(value.getApiOriginator() != null)
        {
            stream.startNode(Attributes.apiOriginator.name());
            _apiOriginator.toXml(value.getApiOriginator(),
                                      stream,
                                      context);
            stream.endNode();
        }

    }

    // For each child element, moveDown enters it, attributeFromXml stores it, and moveUp returns
    // to the parent so the loop moves on to the next sibling.
    @Override
    public AccState fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        AccState value = new AccState();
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

    // Tries this class's own field first, then the superclass. A normal return always gives true;
    // a node that neither level accepts raises IllegalArgumentException.
    protected boolean attributeFromXml(AccState value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {

                case apiOriginator:
                    {
                        value.setApiOriginator((ApiOriginator) (_apiOriginator.fromXml(stream, context)));
                        result = true;
                    }
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was known and the error came from reading its
            // value, so the error is rethrown. A null attribute means only the name was unknown,
            // and the node goes on to the superclass. For example, a node named foo is swallowed
            // here and passed to super; if super returns false, the check below throws No
            // attribute foo in class AccState.
            if (attribute != null)
            {
                throw e;
            }
        }
        // Names that are in the enum but not handled by the switch, such as period or name, also
        // arrive here with result false and are read by the superclass.
        if (!result)
            result = super.attributeFromXml(value,
                                            stream,
                                            context);

        if (!result)
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               "AccState");

        return result;
    }

    // Assigned only by initialise, and null before it runs.
    public AttributeMarshaller<Attributes> _apiOriginator;
}
