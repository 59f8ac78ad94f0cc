/*
 * Handles the fields shared by the terminal element variants: the inherited referenceLocation and
 * operand, plus a terminalLocation array of TerminalLocationElement. Each operation runs the
 * LocationConditionGroupElementMarshaller step first and then deals with terminalLocation, so the
 * array follows the base fields in both binary and XML. The Arriving and Departing marshallers
 * create the objects and delegate here, since this marshaller is flagged abstract and refuses to
 * build instances itself.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroupElementTerminal;
import selveria.cfmu.cua.domain.env.rs.TerminalLocationElement;

/**
 * Marshaller for class LocationConditionGroupElementTerminal.
 */
public class LocationConditionGroupElementTerminalMarshaller extends
        LocationConditionGroupElementMarshaller {
    /**
     * Includes the parent's names so that valueOf accepts them; the switch below leaves those
     * names to the parent.
     */
    public enum Attributes {
        referenceLocation, operand, terminalLocation;
    }

    public final static LocationConditionGroupElementTerminalMarshaller instance = new LocationConditionGroupElementTerminalMarshaller(
            LocationConditionGroupElementTerminal.class, true, false);

    /**
     * Converts the terminalLocation array; it is assigned only in initialise, so it is null until
     * that runs.
     */
    public AttributeMarshaller<Attributes> _terminalLocation;

    /**
     * LocationConditionGroupElementTerminal marshaller constructor.
     */
    protected LocationConditionGroupElementTerminalMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // super.initialise creates _referenceLocation and _operand, which the inherited steps of
        // marshall and unmarshall need.
        super.initialise();

        // Each array entry is handled by the type marshaller taken from
        // TerminalLocationElementMarshaller.instance, wrapped in an ArrayTypeMarshaller.
        _terminalLocation = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        TerminalLocationElementMarshaller.instance
                                .getTypeMarshaller()));
    }

    @Override
    public void marshall(Object instance, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // Base fields go first, so terminalLocation is the last item of the binary record.
        super.marshall(instance, stream, context);

        LocationConditionGroupElementTerminal value = LocationConditionGroupElementTerminal.class
                .cast(instance);

        // Unlike referenceLocation, no presence flag is written here; the array goes to the array
        // marshaller as it is.
        _terminalLocation.marshall(value.getTerminalLocation(), stream, context);
    }

    @Override
    public LocationConditionGroupElementTerminal unmarshall(
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException(
                "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(LocationConditionGroupElementTerminal value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The base fields must be read first to stay aligned with the order marshall wrote them
        // in.
        super.unmarshall(value, stream, context);

        value.setTerminalLocation((TerminalLocationElement[]) _terminalLocation
                .unmarshall(stream, context));
    }

    @Override
    public void toXml(Object instance, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(instance, stream, context);

        LocationConditionGroupElementTerminal value = LocationConditionGroupElementTerminal.class
                .cast(instance);

        // A null array writes no terminalLocation node, so the field is left unset when the XML is
        // read back.
        if (value.getTerminalLocation() != null) {
            stream.startNode(Attributes.terminalLocation.name());
            _terminalLocation.toXml(value.getTerminalLocation(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LocationConditionGroupElementTerminal fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        throw new MarshallerException(
                "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(LocationConditionGroupElementTerminal value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // For referenceLocation or operand, valueOf succeeds but the switch falls to default,
            // leaving result false so that the parent handles the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case terminalLocation:
                value.setTerminalLocation((TerminalLocationElement[]) _terminalLocation
                        .fromXml(stream, context));
                result = true;
                break;

              default:
                // don't do anything
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // Only a failure inside a known attribute is rethrown; an unknown name leaves
            // attribute null and falls through to the parent.
            if (attribute != null) {
                throw e;
            }
            // ignore so that we can look in the super class
        }

        if (!result) {
            // The parent either sets referenceLocation or operand or throws for an unknown name,
            // so an unmatched node is reported with the parent's class name.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName()
                    + " in class LocationConditionGroupElementTerminal");
        }
        return result;
    }

}
