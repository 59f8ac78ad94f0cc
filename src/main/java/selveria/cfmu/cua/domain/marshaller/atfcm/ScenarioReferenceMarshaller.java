/*
 * Encodes and decodes ScenarioReference objects, which pair a RepositoryId with a scenario id
 * string, in a binary form and an XML form. The binary path writes and reads the two attributes in
 * a fixed order with no names, so marshall and unmarshall must keep the same order. The XML path
 * writes one child element per non-null attribute, named after its Attributes constant, and
 * fromXml hands each child to attributeFromXml in whatever order they appear. The per-attribute
 * marshallers are built in initialise, so it must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RepositoryId;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;

public class ScenarioReferenceMarshaller extends ClassMarshaller
{
    public static final ScenarioReferenceMarshaller instance = new ScenarioReferenceMarshaller(ScenarioReference.class, false, false);

    /**
     * The constant names double as XML element names in toXml and attributeFromXml, so renaming
     * one changes the XML format.
     */
    public static enum Attributes
    {
        repositoryId,
        scenarioId
    }

    /**
     * This field and _scenarioId stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _repositoryId;
    public AttributeMarshaller<Attributes> _scenarioId;

    protected ScenarioReferenceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The repository id is encoded through RepositoryIdMarshaller wrapped as an enum type, and
        // the scenario id through the shared string marshaller.
        _repositoryId = new AttributeMarshaller<>(new EnumTypeMarshaller(RepositoryIdMarshaller.instance));
        _scenarioId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ScenarioReference instance = ScenarioReference.class.cast(value);
        // The repository id goes first and the scenario id second; the protected unmarshall
        // overload reads them back in this same order.
        _repositoryId.marshall(instance.getRepositoryId(), stream, context);
        _scenarioId.marshall(instance.getScenarioId(), stream, context);
    }

    @Override
    public ScenarioReference unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ScenarioReference instance = new ScenarioReference();
        // Creating the object is kept apart from filling it, so the protected overload can also
        // fill an instance made elsewhere.
        unmarshall(instance, stream, context);
        return instance;
    }

    protected void unmarshall(ScenarioReference instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        instance.setRepositoryId((RepositoryId) _repositoryId.unmarshall(stream, context));
        instance.setScenarioId((String) _scenarioId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ScenarioReference instance = ScenarioReference.class.cast(value);

        // A null attribute is left out entirely rather than written as an empty element, so on
        // reading, that field keeps whatever value a new ScenarioReference has.
        if (instance.getRepositoryId() != null)
        {
            stream.startNode(Attributes.repositoryId.name());
            _repositoryId.toXml(instance.getRepositoryId(), stream, context);
            stream.endNode();
        }
        if (instance.getScenarioId() != null)
        {
            stream.startNode(Attributes.scenarioId.name());
            _scenarioId.toXml(instance.getScenarioId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ScenarioReference fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ScenarioReference value = new ScenarioReference();
        // Each child element is handled in turn; if an element name appears twice, the later value
        // overwrites the earlier one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when the element matched an attribute; in every other case it throws, so false
     * is never returned.
     */
    protected boolean attributeFromXml(ScenarioReference value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // valueOf throws IllegalArgumentException for an unknown element name, which ends as the
        // "No attribute" error below. Any IllegalArgumentException thrown while reading a known
        // attribute's value is passed on to the caller.
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case repositoryId:
                    value.setRepositoryId((RepositoryId) _repositoryId.fromXml(stream, context));
                    result = true;
                    break;

                case scenarioId:
                    value.setScenarioId((String) _scenarioId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
           // attribute is assigned only after valueOf succeeds, so a non-null value here means the
           // failure came from decoding a known attribute's value.
           if (attribute != null)
           {
               throw e;
           }
           // unknown attribute, reported below
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ScenarioReference");
        }
        return result;
    }
}
