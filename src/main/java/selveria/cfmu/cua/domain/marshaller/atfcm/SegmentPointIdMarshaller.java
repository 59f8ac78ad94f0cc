/*
 * Encodes and decodes the SegmentPointId union, whose SegmentPointType discriminant selects an
 * AERODROME string, a NAV_POINT string or a GEO_POINT with no value. In binary form the
 * discriminant is written first and then the chosen payload, and unmarshall reads the discriminant
 * to decide which payload reader to use. In XML form the union is one child element named after
 * the chosen constant, which fromXml enters and passes to choiceFromXml. The choice marshallers
 * are created in initialise and must exist before any conversion runs.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.VoidTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SegmentPointId;
import selveria.cfmu.cua.domain.atfcm.SegmentPointType;

public final class SegmentPointIdMarshaller extends UnionMarshaller
{
    public static final SegmentPointIdMarshaller instance = new SegmentPointIdMarshaller(SegmentPointId.class);

    /**
     * Encodes the discriminant through SegmentPointTypeMarshaller, so its binary form is the
     * constant's ordinal.
     */
    public EnumTypeMarshaller _discriminant;
    public ChoiceMarshaller<SegmentPointType> _AERODROME;
    public ChoiceMarshaller<SegmentPointType> _NAV_POINT;
    public ChoiceMarshaller<SegmentPointType> _GEO_POINT;

    protected SegmentPointIdMarshaller(Class<?> type)
    {
        super(type);
    }

    @Override
    protected void initialise()
    {
        _discriminant = new EnumTypeMarshaller(SegmentPointTypeMarshaller.instance);
        _AERODROME = new ChoiceMarshaller<>(StringTypeMarshaller.instance);
        _NAV_POINT = new ChoiceMarshaller<>(StringTypeMarshaller.instance);
        // GEO_POINT carries no value, so its choice uses the void marshaller.
        _GEO_POINT = new ChoiceMarshaller<>(VoidTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SegmentPointId instance = SegmentPointId.class.cast(value);
        SegmentPointType discriminant = instance.getDiscriminant();
        // A union with no chosen alternative cannot be encoded, so this fails with
        // MarshallerException before anything is written to the stream.
        if (discriminant == null)
        {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.SegmentPointType is not set in union SegmentPointId");
        }
        // The discriminant goes before the payload so the reader knows which payload, if any,
        // follows.
        _discriminant.marshall(discriminant, stream, context);
        // GEO_POINT has no case here, so only its discriminant is written; unmarshall likewise
        // reads nothing further for it.
        switch (discriminant)
        {
        case AERODROME:
            _AERODROME.marshall(instance.getAERODROME(), stream, context);
            break;
        case NAV_POINT:
            _NAV_POINT.marshall(instance.getNAV_POINT(), stream, context);
            break;
        }
    }

    @Override
    public SegmentPointId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SegmentPointId instance = new SegmentPointId();
        unmarshall(instance, stream, context);
        return instance;
    }

    protected void unmarshall(SegmentPointId instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SegmentPointType discriminant = (SegmentPointType) _discriminant.unmarshall(stream, context);
        // The same MarshallerException is thrown on the reading side if the decoded discriminant
        // is null.
        if (discriminant == null)
        {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.SegmentPointType is not set in union SegmentPointId");
        }
        switch (discriminant)
        {
        case AERODROME:
            instance.setAERODROME((String) _AERODROME.unmarshall(stream, context));
            break;
        case NAV_POINT:
            instance.setNAV_POINT((String) _NAV_POINT.unmarshall(stream, context));
            break;
        case GEO_POINT:
            // setGEO_POINT takes no argument and only selects that alternative, matching the
            // binary form, which has no payload.
            instance.setGEO_POINT();
            break;
        }
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        SegmentPointId instance = SegmentPointId.class.cast(value);
        // Each case wraps the payload in an element named after the discriminant constant, which
        // choiceFromXml later turns back into a SegmentPointType.
        switch (instance.getDiscriminant())
        {
        case AERODROME:
            stream.startNode(SegmentPointType.AERODROME.name());
            _AERODROME.toXml(instance.getAERODROME(), stream, context);
            stream.endNode();
            break;
        case NAV_POINT:
            stream.startNode(SegmentPointType.NAV_POINT.name());
            _NAV_POINT.toXml(instance.getNAV_POINT(), stream, context);
            stream.endNode();
            break;
        case GEO_POINT:
            stream.startNode(SegmentPointType.GEO_POINT.name());
            _GEO_POINT.toXml(instance.getGEO_POINT(), stream, context);
            stream.endNode();
            break;
        }
    }

    @Override
    public SegmentPointId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SegmentPointId instance = new SegmentPointId();
        // Exactly one child element is expected; moving down into it and back up again leaves the
        // stream at the union's own element.
        stream.moveDown();
        choiceFromXml(instance, stream, context);
        stream.moveUp();
        return instance;
    }

    protected boolean choiceFromXml(SegmentPointId instance, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // A node name that matches no constant makes valueOf throw IllegalArgumentException here,
        // before the switch is reached.
        SegmentPointType choice = SegmentPointType.valueOf(stream.getNodeName());
        switch (choice)
        {
        case AERODROME:
            instance.setAERODROME((String) _AERODROME.fromXml(stream, context));
            result = true;
            break;

        case NAV_POINT:
            instance.setNAV_POINT((String) _NAV_POINT.fromXml(stream, context));
            result = true;
            break;

        case GEO_POINT:
            instance.setGEO_POINT();
            result = true;
            break;
        }

        if (!result)
        {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union SegmentPointId");
        }
        return result;
    }
}
