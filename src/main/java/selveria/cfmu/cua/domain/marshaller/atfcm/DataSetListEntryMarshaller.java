package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DataSetListEntry;
import selveria.cfmu.cua.domain.atfcm.DataSetListEntryKind;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Converts a DataSetListEntry to and from binary and XML. The binary form is a fixed sequence of
 * thirteen attributes with no names or tags, so marshall and unmarshall must list them in the same
 * order. Adding, removing or moving an attribute changes the format on both sides.
 */
public class DataSetListEntryMarshaller extends ClassMarshaller {

    /**
     * Shared instance. Its attribute fields are null until initialise() runs, and marshalling
     * before then fails on them.
     */
    public static final DataSetListEntryMarshaller instance = new DataSetListEntryMarshaller(DataSetListEntry.class, false, false);

    /**
     * These constant names are the XML element names looked up by valueOf in attributeFromXml.
     * Their declaration order does not set the binary order; marshall does.
     */
    public static enum Attributes {
        kind,
        simulationStarted,
        externalSimul,
        name,
        description,
        period,
        hostName,
        portNumber,
        simulationId,
        publicationTime,
        vncId,
        creatorAnu,
        creatorUserId,
    }

    protected DataSetListEntryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    // The attribute marshallers are created here rather than in the constructor.
    @Override
    public void initialise() {
        // The superclass is initialised first. The marshallers below come from other marshallers'
        // shared instances, including the type marshallers of PeriodMarshaller and
        // DateTimeMarshaller.
        super.initialise();
        _kind = new AttributeMarshaller(new EnumTypeMarshaller(DataSetListEntryKindMarshaller.instance));
        // simulationStarted and externalSimul use the same enum marshaller but each gets its own
        // AttributeMarshaller.
        _simulationStarted = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _externalSimul = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _name = new AttributeMarshaller(StringTypeMarshaller.instance);
        _description = new AttributeMarshaller(StringTypeMarshaller.instance);
        _period = new AttributeMarshaller(PeriodMarshaller.instance.getTypeMarshaller());
        _hostName = new AttributeMarshaller(StringTypeMarshaller.instance);
        // portNumber is the only int attribute. marshall writes it behind its own presence flag
        // instead of passing it through this marshaller alone.
        _portNumber = new AttributeMarshaller(IntTypeMarshaller.instance);
        _simulationId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _publicationTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _vncId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _creatorAnu = new AttributeMarshaller(StringTypeMarshaller.instance);
        _creatorUserId = new AttributeMarshaller(StringTypeMarshaller.instance);

    }
    public AttributeMarshaller<Attributes> _kind;
    public AttributeMarshaller<Attributes> _simulationStarted;
    public AttributeMarshaller<Attributes> _externalSimul;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _description;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _hostName;
    public AttributeMarshaller<Attributes> _portNumber;
    public AttributeMarshaller<Attributes> _simulationId;
    public AttributeMarshaller<Attributes> _publicationTime;
    public AttributeMarshaller<Attributes> _vncId;
    public AttributeMarshaller<Attributes> _creatorAnu;
    public AttributeMarshaller<Attributes> _creatorUserId;

    /**
     * The write order here is the binary layout: kind, simulationStarted, externalSimul, name,
     * description, period, hostName, the portNumber flag and value, simulationId, publicationTime,
     * vncId, creatorAnu, creatorUserId.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        DataSetListEntry value = DataSetListEntry.class.cast(o);
        // Marshall attribute kind of type DataSetListEntryKind
        _kind.marshall(value.getKind(), stream, context);
        // Marshall attribute simulationStarted of type StatusYesNo
        _simulationStarted.marshall(value.getSimulationStarted(), stream, context);
        // Marshall attribute externalSimul of type StatusYesNo
        _externalSimul.marshall(value.getExternalSimul(), stream, context);
        // Marshall attribute name of type String
        _name.marshall(value.getName(), stream, context);
        // Marshall attribute description of type String
        _description.marshall(value.getDescription(), stream, context);
        // Marshall attribute period of type Period
        _period.marshall(value.getPeriod(), stream, context);
        // Marshall attribute hostName of type String
        _hostName.marshall(value.getHostName(), stream, context);
        // Marshall attribute portNumber of type int
        final boolean notNull = !value.isPortNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _portNumber.marshall(value.getPortNumber(), stream, context);
        }
        // Marshall attribute simulationId of type String
        _simulationId.marshall(value.getSimulationId(), stream, context);
        // Marshall attribute publicationTime of type DateTime
        _publicationTime.marshall(value.getPublicationTime(), stream, context);
        // Marshall attribute vncId of type String
        _vncId.marshall(value.getVncId(), stream, context);
        // Marshall attribute creatorAnu of type String
        _creatorAnu.marshall(value.getCreatorAnu(), stream, context);
        // Marshall attribute creatorUserId of type String
        _creatorUserId.marshall(value.getCreatorUserId(), stream, context);
    }

    @Override
    public DataSetListEntry unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        DataSetListEntry value = new DataSetListEntry();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads into an existing entry in the same order marshall wrote it. Any difference in order
     * misaligns every later field.
     */
    protected void unmarshall(final DataSetListEntry value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Unmarshall attribute kind of type DataSetListEntryKind
        value.setKind((DataSetListEntryKind) _kind.unmarshall(stream, context));
        // Unmarshall attribute simulationStarted of type StatusYesNo
        value.setSimulationStarted((StatusYesNo) _simulationStarted.unmarshall(stream, context));
        // Unmarshall attribute externalSimul of type StatusYesNo
        value.setExternalSimul((StatusYesNo) _externalSimul.unmarshall(stream, context));
        // Unmarshall attribute name of type String
        value.setName((String) _name.unmarshall(stream, context));
        // Unmarshall attribute description of type String
        value.setDescription((String) _description.unmarshall(stream, context));
        // Unmarshall attribute period of type Period
        value.setPeriod((Period) _period.unmarshall(stream, context));
        // Unmarshall attribute hostName of type String
        value.setHostName((String) _hostName.unmarshall(stream, context));
        // Unmarshall attribute portNumber of type int
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // If the flag is false, setPortNumber is never called and portNumber stays as the new
        // entry left it. No int is consumed from the stream in that case.
        if (notNull) {
            value.setPortNumber(_portNumber.unmarshallInt(stream, context));
        }
        // Unmarshall attribute simulationId of type String
        value.setSimulationId((String) _simulationId.unmarshall(stream, context));
        // Unmarshall attribute publicationTime of type DateTime
        value.setPublicationTime((DateTime) _publicationTime.unmarshall(stream, context));
        // Unmarshall attribute vncId of type String
        value.setVncId((String) _vncId.unmarshall(stream, context));
        // Unmarshall attribute creatorAnu of type String
        value.setCreatorAnu((String) _creatorAnu.unmarshall(stream, context));
        // Unmarshall attribute creatorUserId of type String
        value.setCreatorUserId((String) _creatorUserId.unmarshall(stream, context));
    }

    /**
     * Null attributes and an unset portNumber produce no element. Elements are written in binary
     * order, but fromXml accepts them in any order.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        DataSetListEntry value = DataSetListEntry.class.cast(o);
        // Marshall attribute kind of type DataSetListEntryKind
        if (value.getKind() != null) {
            stream.startNode(Attributes.kind.name());
            _kind.toXml(value.getKind(), stream, context);
            stream.endNode();
        }
        // Marshall attribute simulationStarted of type StatusYesNo
        if (value.getSimulationStarted() != null) {
            stream.startNode(Attributes.simulationStarted.name());
            _simulationStarted.toXml(value.getSimulationStarted(), stream, context);
            stream.endNode();
        }
        // Marshall attribute externalSimul of type StatusYesNo
        if (value.getExternalSimul() != null) {
            stream.startNode(Attributes.externalSimul.name());
            _externalSimul.toXml(value.getExternalSimul(), stream, context);
            stream.endNode();
        }
        // Marshall attribute name of type String
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        // Marshall attribute description of type String
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
        // Marshall attribute period of type Period
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        // Marshall attribute hostName of type String
        if (value.getHostName() != null) {
            stream.startNode(Attributes.hostName.name());
            _hostName.toXml(value.getHostName(), stream, context);
            stream.endNode();
        }
        // Marshall attribute portNumber of type int
        if (!value.isPortNumberNull()) {
            stream.startNode(Attributes.portNumber.name());
            IntTypeMarshaller.instance.toXml(value.getPortNumber(), false, stream, context);
            stream.endNode();
        }
        // Marshall attribute simulationId of type String
        if (value.getSimulationId() != null) {
            stream.startNode(Attributes.simulationId.name());
            _simulationId.toXml(value.getSimulationId(), stream, context);
            stream.endNode();
        }
        // Marshall attribute publicationTime of type DateTime
        if (value.getPublicationTime() != null) {
            stream.startNode(Attributes.publicationTime.name());
            _publicationTime.toXml(value.getPublicationTime(), stream, context);
            stream.endNode();
        }
        // Marshall attribute vncId of type String
        if (value.getVncId() != null) {
            stream.startNode(Attributes.vncId.name());
            _vncId.toXml(value.getVncId(), stream, context);
            stream.endNode();
        }
        // Marshall attribute creatorAnu of type String
        if (value.getCreatorAnu() != null) {
            stream.startNode(Attributes.creatorAnu.name());
            _creatorAnu.toXml(value.getCreatorAnu(), stream, context);
            stream.endNode();
        }
        // Marshall attribute creatorUserId of type String
        if (value.getCreatorUserId() != null) {
            stream.startNode(Attributes.creatorUserId.name());
            _creatorUserId.toXml(value.getCreatorUserId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DataSetListEntry fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        DataSetListEntry value = new DataSetListEntry();
        // Each child element sets one attribute. A repeated element overwrites the earlier value,
        // and missing elements leave their attributes as the new entry set them.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Read DataSetListEntry attribute. If the given attribute is
    * found (and handled) return true, otherwise throw an
    * IllegalArgumentException.
    */
    protected boolean attributeFromXml(final DataSetListEntry value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name, and that turns
            // into the "No attribute" exception below. Any IllegalArgumentException from reading a
            // known element's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case kind:
                    // Unmarshall attribute kind of type DataSetListEntryKind
                    value.setKind((DataSetListEntryKind) _kind.fromXml(stream, context));
                    result = true;
                    break;
                case simulationStarted:
                    // Unmarshall attribute simulationStarted of type StatusYesNo
                    value.setSimulationStarted((StatusYesNo) _simulationStarted.fromXml(stream, context));
                    result = true;
                    break;
                case externalSimul:
                    // Unmarshall attribute externalSimul of type StatusYesNo
                    value.setExternalSimul((StatusYesNo) _externalSimul.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    // Unmarshall attribute name of type String
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    // Unmarshall attribute description of type String
                    value.setDescription((String) _description.fromXml(stream, context));
                    result = true;
                    break;
                case period:
                    // Unmarshall attribute period of type Period
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
                case hostName:
                    // Unmarshall attribute hostName of type String
                    value.setHostName((String) _hostName.fromXml(stream, context));
                    result = true;
                    break;
                case portNumber:
                    // Unmarshall attribute portNumber of type int
                    value.setPortNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case simulationId:
                    // Unmarshall attribute simulationId of type String
                    value.setSimulationId((String) _simulationId.fromXml(stream, context));
                    result = true;
                    break;
                case publicationTime:
                    // Unmarshall attribute publicationTime of type DateTime
                    value.setPublicationTime((DateTime) _publicationTime.fromXml(stream, context));
                    result = true;
                    break;
                case vncId:
                    // Unmarshall attribute vncId of type String
                    value.setVncId((String) _vncId.fromXml(stream, context));
                    result = true;
                    break;
                case creatorAnu:
                    // Unmarshall attribute creatorAnu of type String
                    value.setCreatorAnu((String) _creatorAnu.fromXml(stream, context));
                    result = true;
                    break;
                case creatorUserId:
                    // Unmarshall attribute creatorUserId of type String
                    value.setCreatorUserId((String) _creatorUserId.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ignore
        }
        // This method never returns false. It either returns true or throws with the offending
        // element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DataSetListEntry");
        }
        return result;
    }

}
