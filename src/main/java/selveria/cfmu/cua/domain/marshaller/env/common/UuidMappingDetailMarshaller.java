package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Static marshaller class for the UuidMappingDetail type.
 *
 */
public final class UuidMappingDetailMarshaller
extends selveria.cfmu.common.iem.marshaller.UnionMarshaller
{
    /**
     * The static instance of this marshaller class.
     */
    public static final UuidMappingDetailMarshaller instance =
        new UuidMappingDetailMarshaller(selveria.cfmu.cua.domain.env.common.UuidMappingDetail.class);

    /**
     * The marshaller instance to marshall the discriminant object in tagged unions.
     */
    public selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller _discriminant;

    /**
     * The marshaller to marshall the EnvObject choice.
     */
    public selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType> _EnvObject;

    /**
     * The marshaller to marshall the RouteSegment choice.
     */
    public selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType> _RouteSegment;

    /**
     * The marshaller to marshall the SpecialDay choice.
     */
    public selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType> _SpecialDay;

    /**
     * The marshaller to marshall the Undefined choice.
     */
    public selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType> _Undefined;

    /**
     * protected constructor for the marshaller.
     *
     * @param clazz The main Class type for the marshaller.
     */
    protected UuidMappingDetailMarshaller(final Class<?> clazz)
    {
        super(clazz);
    }

    /**
     * Complete initialisation by initialising all of this marshaller's children.
     */
    protected void initialise()
    {
        // Builds every child marshaller, so it must run before any marshall, unmarshall, toXml or
        // fromXml call; until then these fields are null. The discriminant is wrapped around
        // UuidMappingTypeMarshaller, so on the binary stream it is the constant's ordinal.
        _discriminant =
            new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.common.UuidMappingTypeMarshaller.instance);
        _EnvObject =
            new selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _RouteSegment =
            new selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType>(selveria.cfmu.cua.domain.marshaller.env.common.RouteSegmentUuidMappingMarshaller.instance.getTypeMarshaller());
        _SpecialDay =
            new selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType>(selveria.cfmu.cua.domain.marshaller.env.common.SpecialDayUuidMappingMarshaller.instance.getTypeMarshaller());
        _Undefined =
            new selveria.cfmu.common.iem.marshaller.ChoiceMarshaller<selveria.cfmu.cua.domain.env.common.UuidMappingType>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.common.UndefinedUuidReasonMarshaller.instance));
    }

    /**
     * Marshall an instance of this marshaller's type to a binary stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void marshall(final Object                 value,
                         final BinaryMarshaller<?>    stream,
                         final MarshallingContext     marshallerContext)
    {
        // Throws ClassCastException if value is not a UuidMappingDetail. A null value passes the
        // cast and then fails on getDiscriminant.
        final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj = selveria.cfmu.cua.domain.env.common.UuidMappingDetail.class.cast(value);

        final selveria.cfmu.cua.domain.env.common.UuidMappingType discriminant = obj.getDiscriminant();

        // This check runs before anything is written, so a detail with no discriminant leaves the
        // stream untouched instead of half-written.
        if (discriminant == null)
        {
            throw new selveria.cfmu.common.iem.marshaller.MarshallerException("Discriminator selveria.cfmu.cua.domain.env.common.UuidMappingType " +
                                       "is not set in union UuidMappingDetail");
        }

        // The discriminant must be written before the branch value. The unmarshall method reads it
        // first to choose which branch marshaller reads the bytes that follow, so both methods
        // must keep this order.
        _discriminant.marshall(discriminant, stream, marshallerContext);

        // Only the branch named by the discriminant is written; the other three getters are never
        // called. A discriminant value with no case here writes only the tag.
        switch (discriminant)
        {
        case EnvObject:
        {
            _EnvObject.marshall(obj.getEnvObject(), stream, marshallerContext);
            break;
        }
        case RouteSegment:
        {
            _RouteSegment.marshall(obj.getRouteSegment(), stream, marshallerContext);
            break;
        }
        case SpecialDay:
        {
            _SpecialDay.marshall(obj.getSpecialDay(), stream, marshallerContext);
            break;
        }
        case Undefined:
        {
            _Undefined.marshall(obj.getUndefined(), stream, marshallerContext);
            break;
        }
        default:
        }
    }

    /**
     * Unmarshall an instance of this marshaller's type from a binary stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMappingDetail unmarshall(final BinaryUnmarshaller<?>    stream,
                                                                           final UnmarshallingContext marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj = new selveria.cfmu.cua.domain.env.common.UuidMappingDetail();

        unmarshall(obj, stream, marshallerContext);

        return obj;
    }

    /**
     * Unmarshall into an existing instance of this marshaller's type from a binary stream.
     *
     * @param obj               The object instance to unmarshall into.
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     */
    protected void unmarshall(final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj,
                              final BinaryUnmarshaller<?>    stream,
                              final UnmarshallingContext marshallerContext)
    {
        // Reads the tag written first by marshall. Its value alone decides how the rest of this
        // union is read.
        final selveria.cfmu.cua.domain.env.common.UuidMappingType discriminant =
            (selveria.cfmu.cua.domain.env.common.UuidMappingType)_discriminant.unmarshall(stream, marshallerContext);

        // A null discriminant is rejected with the same message as on the write side.
        if (discriminant == null)
        {
            throw new selveria.cfmu.common.iem.marshaller.MarshallerException("Discriminator selveria.cfmu.cua.domain.env.common.UuidMappingType " +
                                       "is not set in union UuidMappingDetail");
        }

        // Exactly one setter is called, matching the single branch written by marshall. The object
        // is otherwise left as passed in.
        switch (discriminant)
        {
        case EnvObject:
        {
            obj.setEnvObject((selveria.cfmu.airspace.iem.EnvObjectHeader)_EnvObject.unmarshall(stream, marshallerContext));
            break;
        }
        case RouteSegment:
        {
            obj.setRouteSegment((selveria.cfmu.cua.domain.env.common.RouteSegmentUuidMapping)_RouteSegment.unmarshall(stream, marshallerContext));
            break;
        }
        case SpecialDay:
        {
            obj.setSpecialDay((selveria.cfmu.cua.domain.env.common.SpecialDayUuidMapping)_SpecialDay.unmarshall(stream, marshallerContext));
            break;
        }
        case Undefined:
        {
            obj.setUndefined((selveria.cfmu.cua.domain.env.common.UndefinedUuidReason)_Undefined.unmarshall(stream, marshallerContext));
            break;
        }
        default:

        }
    }

    /**
     * Marshall an instance of this marshaller's type to an XML stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void toXml(final Object                 value,
                      final XmlMarshaller          stream,
                      final XmlMarshallingContext  marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj = selveria.cfmu.cua.domain.env.common.UuidMappingDetail.class.cast(value);

        // Unlike the binary path, the discriminant is not checked for null here. Switching on a
        // null enum throws NullPointerException.
        switch (obj.getDiscriminant())
        {
        case EnvObject:
        {
            // The XML has no separate discriminant element. The wrapping element is named after
            // the enum constant, and choiceFromXml turns that name back into the constant with
            // valueOf. Renaming a constant therefore changes the XML element name.
            stream.startNode(selveria.cfmu.cua.domain.env.common.UuidMappingType.EnvObject.name());
            _EnvObject.toXml(obj.getEnvObject(), stream, marshallerContext);
            stream.endNode();
            break;
        }
        case RouteSegment:
        {
            stream.startNode(selveria.cfmu.cua.domain.env.common.UuidMappingType.RouteSegment.name());
            _RouteSegment.toXml(obj.getRouteSegment(), stream, marshallerContext);
            stream.endNode();
            break;
        }
        case SpecialDay:
        {
            stream.startNode(selveria.cfmu.cua.domain.env.common.UuidMappingType.SpecialDay.name());
            _SpecialDay.toXml(obj.getSpecialDay(), stream, marshallerContext);
            stream.endNode();
            break;
        }
        case Undefined:
        {
            stream.startNode(selveria.cfmu.cua.domain.env.common.UuidMappingType.Undefined.name());
            _Undefined.toXml(obj.getUndefined(), stream, marshallerContext);
            stream.endNode();
            break;
        }
        default:

        }
    }

    /**
     * Unmarshall an instance of this marshaller's type from an XML stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMappingDetail fromXml(final XmlUnmarshaller        stream,
                                                                        final XmlUnmarshallingContext marshallerContext)
    {
        final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj = new selveria.cfmu.cua.domain.env.common.UuidMappingDetail();

        // Steps into the single child element whose name carries the choice. The moveUp afterwards
        // returns to the union element, so only the first child is read.
        stream.moveDown();

        choiceFromXml(obj, stream, marshallerContext);

        stream.moveUp();

        return obj;
    }

    /**
     * Unmarshall into an existing instance of this marshaller's type from an XML stream.
     *
     * @param obj               The object instance to unmarshall into.
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return If the choice was found to be this marshaller's type.
     */
    protected boolean choiceFromXml(final selveria.cfmu.cua.domain.env.common.UuidMappingDetail obj,
                                    final XmlUnmarshaller        stream,
                                    final XmlUnmarshallingContext marshallerContext)
    {
        boolean result                  = false;
        // valueOf matches names exactly, including case. An unknown element name throws
        // IllegalArgumentException here, before the switch, because it is not caught in this
        // method.
        final selveria.cfmu.cua.domain.env.common.UuidMappingType choice = 
            selveria.cfmu.cua.domain.env.common.UuidMappingType.valueOf(stream.getNodeName());

        switch (choice)
        {
        case EnvObject:
        {
            obj.setEnvObject((selveria.cfmu.airspace.iem.EnvObjectHeader)_EnvObject.fromXml(stream, marshallerContext));
            result = true;
            break;
        }
        case RouteSegment:
        {
            obj.setRouteSegment((selveria.cfmu.cua.domain.env.common.RouteSegmentUuidMapping)_RouteSegment.fromXml(stream, marshallerContext));
            result = true;
            break;
        }
        case SpecialDay:
        {
            obj.setSpecialDay((selveria.cfmu.cua.domain.env.common.SpecialDayUuidMapping)_SpecialDay.fromXml(stream, marshallerContext));
            result = true;
            break;
        }
        case Undefined:
        {
            obj.setUndefined((selveria.cfmu.cua.domain.env.common.UndefinedUuidReason)_Undefined.fromXml(stream, marshallerContext));
            result = true;
            break;
        }
        default:

        }

        // With valueOf already rejecting unknown names, this is reached only for a constant that
        // has no case above. The method returns true or throws; it never returns false.
        if (!result)
        {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union UuidMappingDetail");
        }

        return result;
    }
}
