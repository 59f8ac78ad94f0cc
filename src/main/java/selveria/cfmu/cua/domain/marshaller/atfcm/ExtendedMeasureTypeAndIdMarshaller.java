package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ExtendedMeasureType;
import selveria.cfmu.cua.domain.atfcm.ExtendedMeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.RegulationTypeAndId;
import selveria.cfmu.cua.domain.atfcm.ReroutingTypeAndId;

/**
 * Marshals ExtendedMeasureTypeAndId, a union with one branch per ExtendedMeasureType constant. The
 * binary form is the discriminant followed by the chosen branch only. The XML form is a single
 * child element, named after the constant, that holds the branch.
 */
public final class ExtendedMeasureTypeAndIdMarshaller extends UnionMarshaller {

    public static final ExtendedMeasureTypeAndIdMarshaller instance = new ExtendedMeasureTypeAndIdMarshaller(ExtendedMeasureTypeAndId.class);

    /**
     * These fields stay null until initialise() runs.
     */
    public EnumTypeMarshaller _discriminant;
    public ChoiceMarshaller<ExtendedMeasureType> _REGULATION_MEASURE;
    public ChoiceMarshaller<ExtendedMeasureType> _MCDM_ONLY_MEASURE;
    public ChoiceMarshaller<ExtendedMeasureType> _REROUTING_MEASURE;

    /**
     * Creates a new instance.
     * 
     * @param type the type to be managed by this marshaller
     */
    protected ExtendedMeasureTypeAndIdMarshaller(Class<?> type) {
        super(type);
    }

    @Override
    protected void initialise() {
        // MCDM_ONLY_MEASURE reuses the regulation type marshaller, so its payload has the same
        // shape as REGULATION_MEASURE and is read back as a RegulationTypeAndId.
        _discriminant = new EnumTypeMarshaller(ExtendedMeasureTypeMarshaller.instance);
        _REGULATION_MEASURE = new ChoiceMarshaller<ExtendedMeasureType>(RegulationTypeAndIdMarshaller.instance.getTypeMarshaller());
        _MCDM_ONLY_MEASURE = new ChoiceMarshaller<ExtendedMeasureType>(RegulationTypeAndIdMarshaller.instance.getTypeMarshaller());
        _REROUTING_MEASURE = new ChoiceMarshaller<ExtendedMeasureType>(ReroutingTypeAndIdMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        ExtendedMeasureTypeAndId union = ExtendedMeasureTypeAndId.class.cast(obj);
        ExtendedMeasureType discriminator = union.getDiscriminant();

        // A union with no branch chosen cannot be written, because the reader needs the
        // discriminant to know what follows.
        if (discriminator == null) {
            throw new MarshallerException("Discriminator " + selveria.cfmu.cua.domain.atfcm.ExtendedMeasureType.class.getName() + " is not set in union ExtendedMeasureTypeAndId");
        }

        // The discriminant goes first. unmarshall reads it before the payload, so the two orders
        // must stay in step.
        _discriminant.marshall(discriminator, stream, context);

        // There is no default, so a constant without a case here writes only the discriminant.
        switch (discriminator) {
            case REGULATION_MEASURE:
                _REGULATION_MEASURE.marshall(union.getREGULATION_MEASURE(), stream, context);
                break;
            case MCDM_ONLY_MEASURE:
                _MCDM_ONLY_MEASURE.marshall(union.getMCDM_ONLY_MEASURE(), stream, context);
                break;
            case REROUTING_MEASURE:
                _REROUTING_MEASURE.marshall(union.getREROUTING_MEASURE(), stream, context);
                break;
        }
    }

    public ExtendedMeasureTypeAndId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ExtendedMeasureTypeAndId union = new ExtendedMeasureTypeAndId();
        unmarshall(union, stream, context);

        return union;
    }

    protected void unmarshall(ExtendedMeasureTypeAndId union, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ExtendedMeasureType discriminator = (ExtendedMeasureType) _discriminant.unmarshall(stream, context);

        // Guards against a null discriminant read back; without this check the switch below would
        // throw a NullPointerException.
        if (discriminator == null) {
            throw new MarshallerException("Discriminator " + selveria.cfmu.cua.domain.atfcm.ExtendedMeasureType.class.getName() + " is not set in union ExtendedMeasureTypeAndId");
        }

        switch (discriminator) {
            case REGULATION_MEASURE:
                union.setREGULATION_MEASURE((RegulationTypeAndId) _REGULATION_MEASURE.unmarshall(stream, context));
                break;
            case MCDM_ONLY_MEASURE:
                union.setMCDM_ONLY_MEASURE((RegulationTypeAndId) _MCDM_ONLY_MEASURE.unmarshall(stream, context));
                break;
            case REROUTING_MEASURE:
                union.setREROUTING_MEASURE((ReroutingTypeAndId) _REROUTING_MEASURE.unmarshall(stream, context));
                break;
        }
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ExtendedMeasureTypeAndId union = ExtendedMeasureTypeAndId.class.cast(obj);

        // A null discriminant fails here with a NullPointerException rather than the
        // MarshallerException the binary path throws.
        switch (union.getDiscriminant()) {
            case REGULATION_MEASURE:
                stream.startNode(ExtendedMeasureType.REGULATION_MEASURE.name());
                _REGULATION_MEASURE.toXml(union.getREGULATION_MEASURE(), stream, context);
                stream.endNode();
                break;
            case MCDM_ONLY_MEASURE:
                stream.startNode(ExtendedMeasureType.MCDM_ONLY_MEASURE.name());
                _MCDM_ONLY_MEASURE.toXml(union.getMCDM_ONLY_MEASURE(), stream, context);
                stream.endNode();
                break;
            case REROUTING_MEASURE:
                stream.startNode(ExtendedMeasureType.REROUTING_MEASURE.name());
                _REROUTING_MEASURE.toXml(union.getREROUTING_MEASURE(), stream, context);
                stream.endNode();
                break;
        }
    }

    public ExtendedMeasureTypeAndId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ExtendedMeasureTypeAndId union = new ExtendedMeasureTypeAndId();
        // Step into the branch element, then back out, so the caller's reader position stays
        // balanced.
        stream.moveDown();

        choiceFromXml(union, stream, context);

        stream.moveUp();

        return union;
    }

    protected boolean choiceFromXml(ExtendedMeasureTypeAndId union, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ExtendedMeasureType value = null;
        boolean found = false;

        // An element name that is not a constant throws IllegalArgumentException from valueOf,
        // before the found check is reached.
        value = ExtendedMeasureType.valueOf(stream.getNodeName());

        switch (value) {
            case REGULATION_MEASURE:
                union.setREGULATION_MEASURE((RegulationTypeAndId) _REGULATION_MEASURE.fromXml(stream, context));
                found = true;
                break;
            case MCDM_ONLY_MEASURE:
                union.setMCDM_ONLY_MEASURE((RegulationTypeAndId) _MCDM_ONLY_MEASURE.fromXml(stream, context));
                found = true;
                break;
            case REROUTING_MEASURE:
                union.setREROUTING_MEASURE((ReroutingTypeAndId) _REROUTING_MEASURE.fromXml(stream, context));
                found = true;
                break;
        }

        // Only reached when a constant has no case above.
        if (!found) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union ExtendedMeasureTypeAndId");
        }

        // Always true whenever this returns.
        return found;
    }
}
