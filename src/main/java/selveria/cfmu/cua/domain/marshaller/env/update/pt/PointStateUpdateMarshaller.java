/*
 * Converts PointStateUpdate objects to and from a binary stream and an XML tree, adding
 * assigned-airspace and capacity values to what EnvObjectStateUpdateMarshaller handles. initialise
 * builds the two attribute marshallers from the shared instances of the nested marshallers. Every
 * marshall, unmarshall and toXml call handles the superclass part first and this class's two
 * values after it. XML reading walks each child element and hands it to attributeFromXml, which
 * handles its own names and passes the rest up the class chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;
import selveria.cfmu.cua.domain.env.update.pt.AssignedAirspaceArrayUpdate;
import selveria.cfmu.cua.domain.env.update.pt.PointStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.common.CapacityBodyUpdateMarshaller;

public class PointStateUpdateMarshaller
    extends EnvObjectStateUpdateMarshaller
{
    /**
     * Constant names are used verbatim as XML element names, both when writing with name() and
     * when reading with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        period,
        assignedAirspaces,
        capacity;
    }

    /**
     * Shared instance built as neither abstract nor final; PointUpdateMarshaller takes its type
     * marshaller for the elements of the states array.
     */
    public static final PointStateUpdateMarshaller instance = new PointStateUpdateMarshaller(PointStateUpdate.class, false, false);

    protected PointStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The two attribute fields are assigned only here, so they stay null until initialise has run,
     * and every marshalling method below dereferences them.
     */
    public void initialise() {
        super.initialise();
        _assignedAirspaces = new AttributeMarshaller<Attributes>(AssignedAirspaceArrayUpdateMarshaller.instance.getTypeMarshaller());
        _capacity = new AttributeMarshaller<Attributes>(CapacityBodyUpdateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields are written first and the protected unmarshall reads them first;
        // the two values below must keep the same order in both methods or the binary stream is
        // read out of step.
        super.marshall(o, stream, context);
        PointStateUpdate value = PointStateUpdate.class.cast(o);
        _assignedAirspaces.marshall(value.getAssignedAirspaces(), stream, context);
        _capacity.marshall(value.getCapacity(), stream, context);
    }

    public PointStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        PointStateUpdate value = new PointStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PointStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The casts are needed because the attribute marshaller's result is untyped; the read
        // order matches the write order in marshall.
        value.setAssignedAirspaces((AssignedAirspaceArrayUpdate) _assignedAirspaces.unmarshall(stream, context));
        value.setCapacity((CapacityBodyUpdate) _capacity.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        PointStateUpdate value = PointStateUpdate.class.cast(o);
        // A null value writes no element at all, so on reading the matching setter is never called
        // and the field keeps whatever new PointStateUpdate() gave it.
        if (value.getAssignedAirspaces() != null) {
            stream.startNode(Attributes.assignedAirspaces.name());
            _assignedAirspaces.toXml(value.getAssignedAirspaces(), stream, context);
            stream.endNode();
        }
        if (value.getCapacity() != null) {
            stream.startNode(Attributes.capacity.name());
            _capacity.toXml(value.getCapacity(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Builds a fresh object, then for each child element steps into it, dispatches it by name and
     * steps back out, so the reader returns to this element's level. An element that no class in
     * the chain accepts stops the read with an exception.
     */
    public PointStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PointStateUpdate value = new PointStateUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(PointStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes, and the catch
            // passes those to the superclass. period has no case here and goes there too.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case assignedAirspaces:
                    value.setAssignedAirspaces((AssignedAirspaceArrayUpdate) _assignedAirspaces.fromXml(stream, context));
                    result = true;
                    break;
                case capacity:
                    value.setCapacity((CapacityBodyUpdate) _capacity.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from reading the
            // element's content, so it is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // No action
        }
        // Example: for an element named foo, valueOf fails, attribute stays null, the catch does
        // nothing and the superclass is asked here; if it also answers false, the next check
        // throws "No attribute foo in class PointStateUpdate".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PointStateUpdate");
        }
        return result;
    }

    /**
     * Public and reassigned on each initialise call; each wraps the type marshaller of a nested
     * class's shared instance.
     */
    public AttributeMarshaller<Attributes> _assignedAirspaces;
    public AttributeMarshaller<Attributes> _capacity;
}
