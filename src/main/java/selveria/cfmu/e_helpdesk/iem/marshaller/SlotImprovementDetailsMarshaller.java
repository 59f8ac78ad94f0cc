/*
 * Converts SlotImprovementDetails objects to and from a binary stream and XML, using the same
 * layout as the other class marshallers. The binary form writes earliestCtotEntryKind through its
 * enum attribute marshaller without a flag, then a presence flag, then earliestEntryTime only when
 * the flag is true. The XML form writes one child element per field that is set, named after the
 * Attributes constant. The two attribute marshallers are null until initialise runs, so that call
 * must come before any marshalling.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.ForceCtotEntryKind;
import selveria.cfmu.e_helpdesk.iem.SlotImprovementDetails;

/**
 * Marshaller class for {@link selveria.cfmu.e_helpdesk.iem.SlotImprovementDetails}
 */
public final class SlotImprovementDetailsMarshaller extends ClassMarshaller {

    /**
     * Shared instance; the booleans fill the superclass's isAbstract and isFinal parameters.
     */
    public static final SlotImprovementDetailsMarshaller instance = new SlotImprovementDetailsMarshaller(SlotImprovementDetails.class, false, true);

    public AttributeMarshaller<Attributes> _earliestCtotEntryKind;
    public AttributeMarshaller<Attributes> _earliestEntryTime;

    /**
     * Constant names are the XML element names; attributeFromXml maps names back with valueOf.
     */
    public enum Attributes {
        earliestCtotEntryKind,
        earliestEntryTime;
    }

    protected SlotImprovementDetailsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {

        super.initialise();

        // The enum field wraps ForceCtotEntryKindMarshaller's shared instance in a new
        // EnumTypeMarshaller.
        _earliestCtotEntryKind = new AttributeMarshaller<>(new EnumTypeMarshaller(ForceCtotEntryKindMarshaller.instance));
        _earliestEntryTime = new AttributeMarshaller<>(LongTypeMarshaller.instance);

    }

    /**
     * Example: with a kind set and no entry time, the stream gets the kind, then a false flag and
     * nothing more; with a time set, the flag is true and the long follows.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        boolean hasValue;
        SlotImprovementDetails value = SlotImprovementDetails.class.cast(o);

        _earliestCtotEntryKind.marshall(value.getEarliestCtotEntryKind(), stream, context);

        // The flag lets unmarshall tell an absent time from a present one without reading a long.
        hasValue = !value.isEarliestEntryTimeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue, stream, context);

        if (hasValue) {
            _earliestEntryTime.marshall(value.getEarliestEntryTime(), stream, context);
        }

    }

    /**
     * Creates an empty SlotImprovementDetails and fills it through the protected overload.
     */
    public SlotImprovementDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        SlotImprovementDetails value = new SlotImprovementDetails();

        unmarshall(value, stream, context);

        return value;

    }

    /**
     * Must read in the same order marshall writes: the kind first, then the flag, then the time
     * only when the flag is true.
     */
    protected void unmarshall(SlotImprovementDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        boolean hasValue;

        value.setEarliestCtotEntryKind((ForceCtotEntryKind) _earliestCtotEntryKind.unmarshall(stream, context));

        // When the flag is false setEarliestEntryTime is not called, so the field keeps whatever a
        // fresh SlotImprovementDetails holds.
        hasValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (hasValue) {
            value.setEarliestEntryTime(_earliestEntryTime.unmarshallLong(stream, context));
        }

    }

    /**
     * Null fields produce no element, so an object with neither field set produces no child
     * elements.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        SlotImprovementDetails value = SlotImprovementDetails.class.cast(o);

        if (value.getEarliestCtotEntryKind() != null) {
            stream.startNode(Attributes.earliestCtotEntryKind.name());
            _earliestCtotEntryKind.toXml(value.getEarliestCtotEntryKind(), stream, context);
            stream.endNode();
        }

        if (!value.isEarliestEntryTimeNull()) {
            stream.startNode(Attributes.earliestEntryTime.name());
            // The time is written by LongTypeMarshaller directly, matching the fromXmlPrimitive
            // call used when reading it back.
            LongTypeMarshaller.instance.toXml(value.getEarliestEntryTime(), false, stream, context);
            stream.endNode();
        }

    }

    public SlotImprovementDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        SlotImprovementDetails value = new SlotImprovementDetails();

        // Each child is handled between moveDown and moveUp; element order does not matter, and a
        // repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {

            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();

        }

        return value;

    }

    /**
     * Returns true whenever it returns. An unknown element name ends in the "No attribute"
     * exception. An IllegalArgumentException thrown while reading a known one is passed on to the
     * caller.
     */
    protected boolean attributeFromXml(SlotImprovementDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // An unknown name makes valueOf throw while attribute is still null; the catch
            // swallows that, and the check below raises the "No attribute" exception instead.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case earliestCtotEntryKind:
                value.setEarliestCtotEntryKind((ForceCtotEntryKind) _earliestCtotEntryKind.fromXml(stream, context));
                result = true;
                break;
            case earliestEntryTime:
                value.setEarliestEntryTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }

        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotImprovementDetails");
        }

        return result;

    }

}
