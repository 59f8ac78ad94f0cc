/*
 * Converts TVNetworkImpactCountsChangesPerCalculationType objects to and from a positional binary
 * stream and an XML tree of named child nodes. initialise builds one attribute marshaller per
 * field, and it must run before any other method, because the marshall, unmarshall and fromXml
 * paths use those fields and toXml uses two of them. The binary layout is the calculation type, a
 * presence flag and the optional duration, a presence flag and the optional step, then the
 * changes-per-period array, and unmarshall reads back in that same order. fromXml walks the child
 * nodes and hands each to attributeFromXml, which picks the field by node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactTVCountsChangesPerChangedPeriod;
import selveria.cfmu.cua.domain.atfcm.TVNetworkImpactCountsChangesPerCalculationType;

public class TVNetworkImpactCountsChangesPerCalculationTypeMarshaller extends ClassMarshaller {

    /**
     * These four are null until initialise assigns them, so calling marshall or fromXml on an
     * uninitialised marshaller fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _countsCalculationType;
    public AttributeMarshaller<Attributes> _effectiveDuration;
    public AttributeMarshaller<Attributes> _effectiveStep;
    public AttributeMarshaller<Attributes> _changesPerPeriod;

    /**
     * Shared instance used by other marshallers, for example through getTypeMarshaller; it is
     * built with both the abstract and final flags set to false.
     */
    public static final TVNetworkImpactCountsChangesPerCalculationTypeMarshaller instance = new TVNetworkImpactCountsChangesPerCalculationTypeMarshaller(TVNetworkImpactCountsChangesPerCalculationType.class,
                                                                         false,
                                                                         false);

    /**
     * Each constant name doubles as an XML node name: toXml writes it with name() and
     * attributeFromXml maps it back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        countsCalculationType,
        effectiveDuration,
        effectiveStep,
        changesPerPeriod
    }

    protected TVNetworkImpactCountsChangesPerCalculationTypeMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // The calculation type is an enum, so its value marshaller wraps
        // CountsCalculationTypeMarshaller in an EnumTypeMarshaller.
        this._countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountsCalculationType>(CountsCalculationTypeMarshaller.instance));
        this._effectiveDuration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._effectiveStep = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The array marshaller reuses the element marshaller obtained from
        // NetworkImpactTVCountsChangesPerChangedPeriodMarshaller.instance, so element encoding
        // follows that class.
        this._changesPerPeriod = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<NetworkImpactTVCountsChangesPerChangedPeriod>(NetworkImpactTVCountsChangesPerChangedPeriodMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        TVNetworkImpactCountsChangesPerCalculationType instance = TVNetworkImpactCountsChangesPerCalculationType.class.cast(obj);
        this._countsCalculationType.marshall(instance.getCountsCalculationType(), stream, context);
        // Duration and step can be absent, so a boolean flag precedes each and the int is written
        // only when the flag is true; with no duration and a step of 15 the stream gets false,
        // then true, then 15.
        boolean effectiveDurationNotNull = !instance.isEffectiveDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(effectiveDurationNotNull, stream, context);
        if (effectiveDurationNotNull)
        {
            this._effectiveDuration.marshall(instance.getEffectiveDuration(), stream, context);
        }
        
               boolean effectiveStepNotNull = !instance.isEffectiveStepNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(effectiveStepNotNull, stream, context);
        if (effectiveStepNotNull)
        {
            this._effectiveStep.marshall(instance.getEffectiveStep(), stream, context);
        }
        
        // Unlike duration and step, this array and the calculation type get no presence flag here,
        // so any handling of null is left to their attribute marshallers.
        this._changesPerPeriod.marshall(instance.getChangesPerPeriod(), stream, context);
    }

    @Override
    public TVNetworkImpactCountsChangesPerCalculationType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which subclasses can
        // also call on their own instances.
        TVNetworkImpactCountsChangesPerCalculationType instance = new TVNetworkImpactCountsChangesPerCalculationType();
        unmarshall(instance, stream, context);
        return instance;
    }

    /**
     * Reads fields in exactly the order marshall writes them; if one side changes alone, every
     * later field is read from the wrong bytes.
     */
    protected void unmarshall(TVNetworkImpactCountsChangesPerCalculationType instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        instance.setCountsCalculationType((CountsCalculationType)this._countsCalculationType.unmarshall(stream, context));
        boolean effectiveDurationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (effectiveDurationNotNull)
        {
            // The setter runs only when the flag is true, so an absent duration keeps whatever
            // value a new object starts with.
            instance.setEffectiveDuration(this._effectiveDuration.unmarshallInt(stream, context));
        }
        boolean effectiveStepNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (effectiveStepNotNull)
        {
            instance.setEffectiveStep(this._effectiveStep.unmarshallInt(stream, context));
        }
        instance.setChangesPerPeriod((NetworkImpactTVCountsChangesPerChangedPeriod[])this._changesPerPeriod.unmarshall(stream, context));
    }


    /**
     * Writes a child node only for fields that are set, so a field left out here is simply not set
     * by fromXml.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TVNetworkImpactCountsChangesPerCalculationType instance = TVNetworkImpactCountsChangesPerCalculationType.class.cast(obj);
        
        if (instance.getCountsCalculationType() != null)
        {
            stream.startNode(Attributes.countsCalculationType.name());
            this._countsCalculationType.toXml(instance.getCountsCalculationType(), stream, context);
            stream.endNode();
        }
        if (!instance.isEffectiveDurationNull())
        {
            stream.startNode(Attributes.effectiveDuration.name());
            IntTypeMarshaller.instance.toXml(instance.getEffectiveDuration(), false, stream, context);
            stream.endNode();
        }
        if (!instance.isEffectiveStepNull())
        {
            stream.startNode(Attributes.effectiveStep.name());
            IntTypeMarshaller.instance.toXml(instance.getEffectiveStep(), false, stream, context);
            stream.endNode();
        }
        if (instance.getChangesPerPeriod() != null)
        {
            stream.startNode(Attributes.changesPerPeriod.name());
            this._changesPerPeriod.toXml(instance.getChangesPerPeriod(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TVNetworkImpactCountsChangesPerCalculationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TVNetworkImpactCountsChangesPerCalculationType instance = new TVNetworkImpactCountsChangesPerCalculationType();
        // Each child is visited once; moveUp after each step returns the reader to this object's
        // level before the next child.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(instance, stream, context);
            stream.moveUp();
        }
        return instance;
    }
  
    /**
     * Returns true or throws, so the boolean result never reaches the caller as false.
     */
    protected boolean attributeFromXml(TVNetworkImpactCountsChangesPerCalculationType instance, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attr = null;
        try
        {
            // An unknown node name makes valueOf throw while attr is still null, and that case is
            // swallowed below; an IllegalArgumentException thrown later while parsing a known
            // field has attr set and is rethrown.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr)
            {
                case countsCalculationType:
                    instance.setCountsCalculationType((CountsCalculationType)this._countsCalculationType.fromXml(stream, context));
                    result = true;
                    break;
                    case effectiveDuration:
                        // The node text is parsed as a primitive int and passed to the setter.
                        instance.setEffectiveDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
                    case effectiveStep:
                        instance.setEffectiveStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
                    case changesPerPeriod:
                        instance.setChangesPerPeriod((NetworkImpactTVCountsChangesPerChangedPeriod[])this._changesPerPeriod.fromXml(stream, context));
                        result = true;
                        break;
                default:
                    break;

            }
        }
        catch (IllegalArgumentException e)
        {
            if (attr != null)
            {
                throw e;
            }
            // not known attribute
        }
        if (!result)
        {
            // A child named "foo" ends here with "No attribute foo in class
            // TVNetworkImpactCountsChangesPerCalculationType".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TVNetworkImpactCountsChangesPerCalculationType");
        }
        return result;
    }
}
