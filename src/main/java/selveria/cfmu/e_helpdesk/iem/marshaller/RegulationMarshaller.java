/*
 * Converts Regulation objects to and from a positional binary stream and an XML tree, using the
 * shared instance whose four AttributeMarshaller fields initialise builds. marshall writes id,
 * applicabilityPeriod, state and trafficVolumeId in that order, and the protected unmarshall reads
 * them back in the same order, with no separate presence flags. toXml writes one named child per
 * non-null field, and fromXml passes each child to attributeFromXml, which picks the field by
 * element name.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.Regulation;
import selveria.cfmu.e_helpdesk.iem.RegulationState;

public class RegulationMarshaller extends ClassMarshaller {
    protected RegulationMarshaller(Class<?> aClass, boolean isAbstract, boolean isFinal) {
        super(aClass, isAbstract, isFinal);
    }

    /**
     * Built with Regulation.class and both flags false; its attribute fields are null until
     * initialise runs.
     */
    public static final RegulationMarshaller instance = new RegulationMarshaller(Regulation.class, false, false);

    /**
     * Constant names double as XML element names through name() and valueOf; the binary layout
     * follows the statement order in marshall instead.
     */
    public enum Attributes {
        id, applicabilityPeriod, state, trafficVolumeId;
    }

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _id;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _applicabilityPeriod;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _state;
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _trafficVolumeId;


    @Override
    public void initialise() {
        super.initialise();

        _id = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(StringTypeMarshaller.instance);
        // applicabilityPeriod uses the type marshaller exposed by the shared
        // DateTimePeriodMarshaller, so DateTimePeriod values take whatever encoding that
        // marshaller defines.
        _applicabilityPeriod = new AttributeMarshaller(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        // state is wrapped around RegulationStateMarshaller, which stores the ordinal in binary
        // and the name in XML.
        _state = new AttributeMarshaller(new EnumTypeMarshaller(RegulationStateMarshaller.instance));
        _trafficVolumeId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }


    //------------------------------------------------------------------------------------------------------------------
    public void marshall(final Object value__, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        //cast the object
        Regulation value = Regulation.class.cast(value__);

        // The binary stream holds only values, in this order; any change here needs the same
        // change in the protected unmarshall, or every later field is read from the wrong
        // position. Nulls are handed to the attribute marshallers as they are.
        _id.marshall(value.getId(), stream, context);
        _applicabilityPeriod.marshall(value.getApplicabilityPeriod(), stream, context);
        _state.marshall(value.getState(), stream, context);
        _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
    }


    //------------------------------------------------------------------------------------------------------------------
    public Regulation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        //create a new object
        Regulation value = new Regulation();

        // The protected overload reads all four fields into this fresh Regulation.
        unmarshall(value, stream, context);

        return value;
    }


    //------------------------------------------------------------------------------------------------------------------
    protected void unmarshall(final Regulation value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // The casts match the marshaller types chosen in initialise: String, DateTimePeriod,
        // RegulationState, String.
        value.setId((String) _id.unmarshall(stream, context));
        value.setApplicabilityPeriod((DateTimePeriod) _applicabilityPeriod.unmarshall(stream, context));
        value.setState((RegulationState) _state.unmarshall(stream, context));
        value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
    }


    //------------------------------------------------------------------------------------------------------------------
    public void toXml(final Object value__, final XmlMarshaller stream, final XmlMarshallingContext context) {

        //cast the object
        final Regulation value = Regulation.class.cast(value__);

        // Null fields are skipped, so a Regulation with all four fields null writes no children at
        // all.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getApplicabilityPeriod() != null) {
            stream.startNode(Attributes.applicabilityPeriod.name());
            _applicabilityPeriod.toXml(value.getApplicabilityPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getState() != null) {
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficVolumeId() != null) {
            stream.startNode(Attributes.trafficVolumeId.name());
            _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
            stream.endNode();
        }
    }


    //------------------------------------------------------------------------------------------------------------------
    public Regulation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        //create a new object
        Regulation value = new Regulation();

        // Children are read in document order, whatever that order is. A missing child leaves its
        // field as the constructor set it, and moveUp after each child returns to this element
        // before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }


    //------------------------------------------------------------------------------------------------------------------
    protected boolean attributeFromXml(final Regulation value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Every case sets this to true, so it stays false only when the node name matches no
        // Attributes constant.
        boolean result = false;

        // Catches the IllegalArgumentException that valueOf throws for unknown names. One thrown
        // while reading a known field, such as an unknown state name, is passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
                case applicabilityPeriod:
                    value.setApplicabilityPeriod((DateTimePeriod) _applicabilityPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case state:
                    value.setState((RegulationState) _state.fromXml(stream, context));
                    result = true;
                    break;
                case trafficVolumeId:
                    value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }

        }
        // Example: a child named owner leaves attribute null, so the swallowed valueOf error
        // becomes "No attribute owner in class Regulation".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Regulation.class.getSimpleName());
        }

        // Reached only with true; other outcomes throw.
        return result;
    }


}
