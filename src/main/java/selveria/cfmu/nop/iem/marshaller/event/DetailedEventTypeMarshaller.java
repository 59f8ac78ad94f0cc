/*
 * Converts a DetailedEventType union to and from a binary stream and XML. The union holds one
 * event category, its discriminant, plus the set of subtype enum values that belong to that
 * category. initialise builds an enum marshaller for the discriminant and, for each of the four
 * categories, a choice marshaller around a set of that category's subtype enums; the other methods
 * switch on the discriminant to pick one of them. The binary form is the discriminant followed by
 * the chosen set, and reading must consume them in that same order. The XML form is a single child
 * element named after the category, which encloses the set.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.DetailedEventType;
import selveria.cfmu.nop.iem.event.EventType;

import java.util.Set;

/**
 * Marshaller for the selveria.cfmu.nop.iem.event.DetailedEventType type.
 */
@SuppressWarnings("unchecked")
public final class DetailedEventTypeMarshaller extends UnionMarshaller {
    // Marshaller singleton instance
    public static final DetailedEventTypeMarshaller instance = new DetailedEventTypeMarshaller(DetailedEventType.class);

    // Marshaller for discriminator field: _discriminant
    public EnumTypeMarshaller _discriminant;
    // Marshaller for choice AIRPORT
    public ChoiceMarshaller<EventType> _AIRPORT;
    // Marshaller for choice AIRSPACE_IMPROVEMENT
    public ChoiceMarshaller<EventType> _AIRSPACE_IMPROVEMENT;
    // Marshaller for choice MILITARY
    public ChoiceMarshaller<EventType> _MILITARY;
    // Marshaller for choice SPECIAL
    public ChoiceMarshaller<EventType> _SPECIAL;

    /**
     * @param type the union class
     */
    protected DetailedEventTypeMarshaller(Class<?> type) {
        // The unchecked cast lets the union base class accept any class object; the shared
        // instance passes DetailedEventType.class.
        super((Class<Object>)type);
    }

    /**
     * {@inheritDoc}
     */
    protected void initialise() {
        // The sub-marshallers are built here rather than in field initialisers, so every field
        // stays null until initialise has run, and every conversion method below dereferences
        // them.
        _discriminant = new EnumTypeMarshaller(EventTypeMarshaller.instance);
        // Each choice wraps a set of enum values, so one category can carry several subtypes at
        // once; for example, an AIRPORT union with two airport subtypes is encoded as a
        // two-element set.
        _AIRPORT = new ChoiceMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(AirportEventSubtypeMarshaller.instance)));
        _AIRSPACE_IMPROVEMENT = new ChoiceMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(AirspaceImprovementEventSubtypeMarshaller.instance)));
        _MILITARY = new ChoiceMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(MilitaryEventSubtypeMarshaller.instance)));
        _SPECIAL = new ChoiceMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(SpecialEventSubtypeMarshaller.instance)));
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The cast throws ClassCastException for any object that is not a DetailedEventType.
        final DetailedEventType value = DetailedEventType.class.cast(o);
        final EventType discriminant = value.getDiscriminant();
        // A union with no chosen category cannot be encoded, because the reader needs the
        // discriminant to know which set follows; the check fails before anything reaches the
        // stream.
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.event.EventType is not set in union DetailedEventType");
        }
        // The discriminant goes first so that unmarshall can read it and choose the matching
        // branch before it reads the set.
        _discriminant.marshall(discriminant, stream, context);
        // Only the getter of the active category is consulted; the sets of the other categories
        // are not written.
        switch (discriminant) {
        case AIRPORT:
            _AIRPORT.marshall(value.getAIRPORT(), stream, context);
            break;
        case AIRSPACE_IMPROVEMENT:
            _AIRSPACE_IMPROVEMENT.marshall(value.getAIRSPACE_IMPROVEMENT(), stream, context);
            break;
        case MILITARY:
            _MILITARY.marshall(value.getMILITARY(), stream, context);
            break;
        case SPECIAL:
            _SPECIAL.marshall(value.getSPECIAL(), stream, context);
            break;
        }
    }

    /**
     * {@inheritDoc}
     */
    public DetailedEventType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh union is created and then filled in place by the protected overload.
        final DetailedEventType value = new DetailedEventType();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall method used by unmarshall(BinaryUnmarshaller, UnmarshallingContext).
     *
     * @param value the object to unmarshall
     * @param stream the stream to unmarshall from
     * @param context the current unmarshalling context
     */
    protected void unmarshall(DetailedEventType value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the category that marshall wrote first; a null result is rejected in the same way
        // as on write.
        final EventType discriminant = (EventType)_discriminant.unmarshall(stream, context);
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.event.EventType is not set in union DetailedEventType");
        }
        // Exactly one set follows the discriminant, so only the matching branch may read from the
        // stream; reading any other one would consume bytes meant for something else.
        switch (discriminant) {
        case AIRPORT:
            value.setAIRPORT((Set)_AIRPORT.unmarshall(stream, context));
            break;
        case AIRSPACE_IMPROVEMENT:
            value.setAIRSPACE_IMPROVEMENT((Set)_AIRSPACE_IMPROVEMENT.unmarshall(stream, context));
            break;
        case MILITARY:
            value.setMILITARY((Set)_MILITARY.unmarshall(stream, context));
            break;
        case SPECIAL:
            value.setSPECIAL((Set)_SPECIAL.unmarshall(stream, context));
            break;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final DetailedEventType value = DetailedEventType.class.cast(o);
        // The element name is the constant's name; for example, a MILITARY union produces a
        // MILITARY element that encloses the set's XML, and choiceFromXml maps it back with
        // EventType.valueOf.
        switch (value.getDiscriminant()) {
        case AIRPORT:
            stream.startNode(EventType.AIRPORT.name());
            _AIRPORT.toXml(value.getAIRPORT(), stream, context);
            stream.endNode();
            break;
        case AIRSPACE_IMPROVEMENT:
            stream.startNode(EventType.AIRSPACE_IMPROVEMENT.name());
            _AIRSPACE_IMPROVEMENT.toXml(value.getAIRSPACE_IMPROVEMENT(), stream, context);
            stream.endNode();
            break;
        case MILITARY:
            stream.startNode(EventType.MILITARY.name());
            _MILITARY.toXml(value.getMILITARY(), stream, context);
            stream.endNode();
            break;
        case SPECIAL:
            stream.startNode(EventType.SPECIAL.name());
            _SPECIAL.toXml(value.getSPECIAL(), stream, context);
            stream.endNode();
            break;
        }
    }

    /**
     * {@inheritDoc}
     */
    public DetailedEventType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final DetailedEventType value = new DetailedEventType();
        // moveDown enters the single category element and moveUp leaves it, so the reader ends on
        // the level where it started and exactly one choice is read.
        stream.moveDown();
        choiceFromXml(value, stream, context);
        stream.moveUp();
        return value;
    }

    /**
     * Invoked from fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     * to read a single choice.
     *
     * @param value the object to unmarshall
     * @param stream the stream to unmarshall from
     * @param context the current unmarshalling context
     * @return true once the choice has been read; an unknown choice throws IllegalArgumentException
     */
    protected boolean choiceFromXml(DetailedEventType value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Enum.valueOf throws IllegalArgumentException for a name that is not an EventType
        // constant, so an unknown element fails here, before the switch runs.
        final selveria.cfmu.nop.iem.event.EventType choice = EventType.valueOf(stream.getNodeName());
        switch (choice) {
        case AIRPORT:
            value.setAIRPORT((Set)_AIRPORT.fromXml(stream, context));
            result = true;
            break;
        case AIRSPACE_IMPROVEMENT:
            value.setAIRSPACE_IMPROVEMENT((Set)_AIRSPACE_IMPROVEMENT.fromXml(stream, context));
            result = true;
            break;
        case MILITARY:
            value.setMILITARY((Set)_MILITARY.fromXml(stream, context));
            result = true;
            break;
        case SPECIAL:
            value.setSPECIAL((Set)_SPECIAL.fromXml(stream, context));
            result = true;
            break;
        }
        // This is reached only when the name maps to an EventType constant that has no case above.
        if (!result) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union DetailedEventType");
        }
        // The method returns true whenever it returns normally, since the false path throws.
        return result;
    }
}
