/*
 * Encodes and decodes ScenariosOnTV objects, which hold a TV id string, a TVMatchingKind and an
 * array of ScenarioReference, in binary and XML form. For binary, the three attributes are written
 * and read in declaration order without names, and the array's elements are handled by the type
 * marshaller taken from ScenarioReferenceMarshaller. For XML, each non-null attribute becomes a
 * child element named after its Attributes constant, and fromXml routes every child through
 * attributeFromXml, rejecting unknown names. initialise creates the attribute marshallers and must
 * run before any of the conversion methods.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;
import selveria.cfmu.cua.domain.atfcm.ScenariosOnTV;
import selveria.cfmu.cua.domain.atfcm.TVMatchingKind;

public class ScenariosOnTVMarshaller extends ClassMarshaller
{
    public static final ScenariosOnTVMarshaller instance = new ScenariosOnTVMarshaller(ScenariosOnTV.class, false, false);

    /**
     * toXml and attributeFromXml use these names as XML element names, so renaming a constant
     * changes the XML format.
     */
    public static enum Attributes
    {
        tvId,
        tvMatchingKind,
        scenarios
    }

    /**
     * This field and the other two attribute marshallers are null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _tvId;
    public AttributeMarshaller<Attributes> _tvMatchingKind;
    public AttributeMarshaller<Attributes> _scenarios;

    protected ScenariosOnTVMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _tvId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _tvMatchingKind = new AttributeMarshaller<>(new EnumTypeMarshaller(TVMatchingKindMarshaller.instance));
        // The array marshaller wraps ScenarioReferenceMarshaller's type marshaller, so each array
        // element is encoded as a ScenarioReference.
        _scenarios = new AttributeMarshaller<>(new ArrayTypeMarshaller(ScenarioReferenceMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ScenariosOnTV instance = ScenariosOnTV.class.cast(value);
        // The write order is tvId, tvMatchingKind, scenarios; the protected unmarshall overload
        // must read in exactly this order, since the binary stream carries no attribute names.
        _tvId.marshall(instance.getTvId(), stream, context);
        _tvMatchingKind.marshall(instance.getTvMatchingKind(), stream, context);
        _scenarios.marshall(instance.getScenarios(), stream, context);
    }

    @Override
    public ScenariosOnTV unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ScenariosOnTV instance = new ScenariosOnTV();
        // The object is created here and filled by the protected overload, which also accepts an
        // instance created by the caller.
        unmarshall(instance, stream, context);
        return instance;
    }

    protected void unmarshall(ScenariosOnTV instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        instance.setTvId((String) _tvId.unmarshall(stream, context));
        instance.setTvMatchingKind((TVMatchingKind) _tvMatchingKind.unmarshall(stream, context));
        // The cast to ScenarioReference[] holds because _scenarios was built over the
        // ScenarioReference type marshaller.
        instance.setScenarios((ScenarioReference[]) _scenarios.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ScenariosOnTV instance = ScenariosOnTV.class.cast(value);

        // Attributes that are null produce no element, so a value read back from XML keeps a new
        // ScenariosOnTV's default for them.
        if (instance.getTvId() != null)
        {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(instance.getTvId(), stream, context);
            stream.endNode();
        }
        if (instance.getTvMatchingKind() != null)
        {
            stream.startNode(Attributes.tvMatchingKind.name());
            _tvMatchingKind.toXml(instance.getTvMatchingKind(), stream, context);
            stream.endNode();
        }
        if (instance.getScenarios() != null)
        {
            stream.startNode(Attributes.scenarios.name());
            // The whole array is written inside the single scenarios element by the array
            // marshaller.
            _scenarios.toXml(instance.getScenarios(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ScenariosOnTV fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ScenariosOnTV value = new ScenariosOnTV();
        // Children may come in any order; a repeated element name overwrites the value set by the
        // earlier one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for a matched attribute; in every other case it throws, so a caller never sees
     * false.
     */
    protected boolean attributeFromXml(ScenariosOnTV value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // An unknown element name makes valueOf throw IllegalArgumentException. That ends as the
        // "No attribute" error below. Any IllegalArgumentException from decoding a known
        // attribute's value is passed on to the caller.
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case tvId:
                    value.setTvId((String) _tvId.fromXml(stream, context));
                    result = true;
                    break;

                case tvMatchingKind:
                    value.setTvMatchingKind((TVMatchingKind) _tvMatchingKind.fromXml(stream, context));
                    result = true;
                    break;

                case scenarios:
                    value.setScenarios((ScenarioReference[]) _scenarios.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
           // attribute becomes non-null only once valueOf has succeeded, so this rethrows errors
           // from decoding a known attribute's value and lets an unknown name fall through to the
           // message below.
           if (attribute != null)
           {
               throw e;
           }
           // unknown attribute, reported below
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ScenariosOnTV");
        }
        return result;
    }
}
