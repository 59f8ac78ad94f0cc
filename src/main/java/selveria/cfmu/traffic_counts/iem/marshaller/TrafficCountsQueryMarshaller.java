/*
 * Converts a TrafficCountsQuery to and from two wire forms: a binary stream and an XML tree.
 * Superclass QueryMarshaller fields are handled first by the super calls, then this class's twelve
 * attributes in a fixed order. In the binary form the int and boolean attributes are each preceded
 * by a boolean presence flag, and the other attributes go straight to their per-attribute
 * marshallers. In XML each present attribute becomes a child element named after its Attributes
 * constant. The per-attribute marshaller fields are assigned only in initialise, so it must run
 * before any marshall or unmarshall call.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.DatasetIdentificationMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller;
import selveria.cfmu.traffic_counts.iem.CapacityCategory;
import selveria.cfmu.traffic_counts.iem.CountCalculationType;
import selveria.cfmu.traffic_counts.iem.CountDemand;
import selveria.cfmu.traffic_counts.iem.CountQueryType;
import selveria.cfmu.traffic_counts.iem.TrafficCountsQuery;

public class TrafficCountsQueryMarshaller extends QueryMarshaller
{
    /**
     * Shared instance that other marshallers reference, as this class does with
     * CountDemandMarshaller.instance and similar. It is built with the concrete query class and
     * both flags false. Its attribute fields stay null until initialise is called on it.
     */
    public static final TrafficCountsQueryMarshaller instance = new TrafficCountsQueryMarshaller(TrafficCountsQuery.class,
                                                                                                  false,
                                                                                                  false);
    /**
     * Each field wraps the type marshaller for one query attribute. The binary methods write and
     * read through these fields, while toXml and attributeFromXml use IntTypeMarshaller and
     * BooleanTypeMarshaller directly for the int and boolean attributes.
     */
    public AttributeMarshaller<Attributes> _dataset;
    public AttributeMarshaller<Attributes> _countQueryType;
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _step;
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _countCalculationType;
    public AttributeMarshaller<Attributes> _countDemand;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _maxFl;
    public AttributeMarshaller<Attributes> _minFl;
    public AttributeMarshaller<Attributes> _proposal;

    /**
     * Protected so that a subclass can pass its own class and flags through to QueryMarshaller.
     */
    protected TrafficCountsQueryMarshaller(Class<?> objectClass,
                                           boolean  isAbstract,
                                           boolean  isFinal)
    {
        super(objectClass, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass is initialised before the fields below are assigned, so its own attribute
        // marshallers exist by the time this method returns.
        super.initialise();
        // Object-valued attributes reuse the type marshaller of their own class marshaller, and
        // enum attributes wrap the matching enum marshaller in an EnumTypeMarshaller.
        _dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
        _countQueryType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountQueryType>
                                                                  (CountQueryTypeMarshaller.instance));
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        // Step, duration, maxFl and minFl all share the int marshaller, and proposal uses the
        // boolean one.
        _step = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _countCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountCalculationType>
                                                                        (CountCalculationTypeMarshaller.instance));
        _countDemand = new AttributeMarshaller<Attributes>(CountDemandMarshaller.instance.getTypeMarshaller());
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CapacityCategory>
                                                            (CapacityCategoryMarshaller.instance));
        _maxFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _minFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _proposal = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object             object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext  context)
    {
        // The base query fields are written first. The order of writes below must match the order
        // of reads in the protected unmarshall exactly, because the binary form carries no names.
        super.marshall(object, stream, context);
        TrafficCountsQuery value = TrafficCountsQuery.class.cast(object);
        _dataset.
            marshall(value.getDataset(), stream, context);
        _countQueryType.
            marshall(value.getCountQueryType(), stream, context);
        _id.
            marshall(value.getId(), stream, context);
        _queryPeriod.
            marshall(value.getQueryPeriod(), stream, context);
        // For a query with step set to 5 and no duration, the stream gets true then 5, then false
        // with nothing after it for duration.
        boolean stepNotNull = !value.isStepNull();
        BooleanTypeMarshaller.instance.
            marshallPrimitive(stepNotNull, stream, context);
        if(stepNotNull)
        {
            _step.
                marshall(value.getStep(), stream, context);
        }
        boolean durationNotNull = !value.isDurationNull();
        BooleanTypeMarshaller.instance.
            marshallPrimitive(durationNotNull, stream, context);
        if(durationNotNull)
        {
            _duration.
                marshall(value.getDuration(), stream, context);
        }
        // These object-valued attributes get no presence flag here, so any null handling is left
        // to their attribute marshallers.
        _countCalculationType.
            marshall(value.getCountCalculationType(), stream, context);
        _countDemand.
            marshall(value.getCountDemand(), stream, context);
        _category.
            marshall(value.getCategory(), stream, context);
        boolean maxFlNotNull = !value.isMaxFlNull();
        BooleanTypeMarshaller.instance.
            marshallPrimitive(maxFlNotNull, stream, context);
        if(maxFlNotNull)
        {
            _maxFl.
                marshall(value.getMaxFl(), stream, context);
        }
        boolean minFlNotNull = !value.isMinFlNull();
        BooleanTypeMarshaller.instance.
            marshallPrimitive(minFlNotNull, stream, context);
        if(minFlNotNull)
        {
            _minFl.
                marshall(value.getMinFl(), stream, context);
        }
        boolean proposalNotNull = !value.isProposalNull();
        BooleanTypeMarshaller.instance.
            marshallPrimitive(proposalNotNull, stream, context);
        if(proposalNotNull)
        {
            _proposal.
                marshall(value.getProposal(), stream, context);
        }
    }

    @Override
    public TrafficCountsQuery unmarshall(BinaryUnmarshaller<?>  stream,
                                         UnmarshallingContext   context)
    {
        // A fresh query is filled in place, so attributes whose presence flag reads false keep the
        // defaults of a new TrafficCountsQuery.
        TrafficCountsQuery value = new TrafficCountsQuery();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Separate from the public method so that a caller holding an already-built query can have it
     * filled from the stream.
     */
    protected void unmarshall(TrafficCountsQuery     value,
                              BinaryUnmarshaller<?>   stream,
                              UnmarshallingContext    context)
    {
        // Reads the base query fields first, mirroring the super.marshall call that wrote them.
        super.unmarshall(value, stream, context);
        value.setDataset((DatasetIdentification)_dataset.
            unmarshall(stream, context));
        value.setCountQueryType((CountQueryType)_countQueryType.
            unmarshall(stream, context));
        value.setId((String)_id.
            unmarshall(stream, context));
        value.setQueryPeriod((QueryPeriod)_queryPeriod.
            unmarshall(stream, context));
        // The flag decides whether an int follows. Reading the int without checking the flag would
        // shift every later read by one value.
        boolean stepNotNull = BooleanTypeMarshaller.instance.
            unmarshallPrimitive(stream, context);
        if(stepNotNull)
        {
            value.setStep(_step.
                unmarshallInt(stream, context));
        }
        boolean durationNotNull = BooleanTypeMarshaller.instance.
            unmarshallPrimitive(stream, context);
        if(durationNotNull)
        {
            value.setDuration(_duration.
                unmarshallInt(stream, context));
        }
        // These three are read with no flag, matching how marshall wrote them, and the result is
        // cast to the attribute's type.
        value.setCountCalculationType((CountCalculationType)_countCalculationType.
            unmarshall(stream, context));
        value.setCountDemand((CountDemand)_countDemand.
            unmarshall(stream, context));
        value.setCategory((CapacityCategory)_category.
            unmarshall(stream, context));
        boolean maxFlNotNull = BooleanTypeMarshaller.instance.
            unmarshallPrimitive(stream, context);
        if(maxFlNotNull)
        {
            value.setMaxFl(_maxFl.
                unmarshallInt(stream, context));
        }
        boolean minFlNotNull = BooleanTypeMarshaller.instance.
            unmarshallPrimitive(stream, context);
        if(minFlNotNull)
        {
            value.setMinFl(_minFl.
                unmarshallInt(stream, context));
        }
        // Proposal is the last field. Its value is read with unmarshallBoolean only when the flag
        // is true.
        boolean proposalNotNull = BooleanTypeMarshaller.instance.
            unmarshallPrimitive(stream, context);
        if(proposalNotNull)
        {
            value.setProposal(_proposal.
                unmarshallBoolean(stream, context));
        }
    }

    @Override
    public void toXml(Object            object,
                      XmlMarshaller     stream,
                      XmlMarshallingContext context)
    {
        // Superclass elements are emitted before this class's elements.
        super.toXml(object, stream, context);
        TrafficCountsQuery value = TrafficCountsQuery.class.cast(object);
        // An attribute that is null is left out entirely rather than written as an empty element.
        // fromXml then leaves it at its default.
        if(null != value.getDataset())
        {
            stream.startNode(Attributes.dataset.name());
            _dataset.toXml(value.getDataset(), stream, context);
            stream.endNode();
        }
        if(null != value.getCountQueryType())
        {
            stream.startNode(Attributes.countQueryType.name());
            _countQueryType.toXml(value.getCountQueryType(), stream, context);
            stream.endNode();
        }
        if(null != value.getId())
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if(null != value.getQueryPeriod())
        {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        // The primitive-style attributes are tested with isStepNull and its siblings instead of a
        // null check, and their values are written straight through IntTypeMarshaller or
        // BooleanTypeMarshaller.
        if(!value.isStepNull())
        {
            stream.startNode(Attributes.step.name());
            IntTypeMarshaller.instance.
                toXml(value.getStep(), false, stream, context);
            stream.endNode();
        }
        if(!value.isDurationNull())
        {
            stream.startNode(Attributes.duration.name());
            IntTypeMarshaller.instance.
                toXml(value.getDuration(), false, stream, context);
            stream.endNode();
        }
        if(null != value.getCountCalculationType())
        {
            stream.startNode(Attributes.countCalculationType.name());
            _countCalculationType.toXml(value.getCountCalculationType(), stream, context);
            stream.endNode();
        }
        if(null != value.getCountDemand())
        {
            stream.startNode(Attributes.countDemand.name());
            _countDemand.toXml(value.getCountDemand(), stream, context);
            stream.endNode();
        }
        if(null != value.getCategory())
        {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if(!value.isMaxFlNull())
        {
            stream.startNode(Attributes.maxFl.name());
            IntTypeMarshaller.instance.
                toXml(value.getMaxFl(), false, stream, context);
            stream.endNode();
        }
        if(!value.isMinFlNull())
        {
            stream.startNode(Attributes.minFl.name());
            IntTypeMarshaller.instance.
                toXml(value.getMinFl(), false, stream, context);
            stream.endNode();
        }
        if(!value.isProposalNull())
        {
            stream.startNode(Attributes.proposal.name());
            BooleanTypeMarshaller.instance.
                toXml(value.getProposal(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public TrafficCountsQuery fromXml(XmlUnmarshaller       stream,
                                      XmlUnmarshallingContext   context)
    {
        // Superclass attributes are not read by a separate super call. Every child element,
        // including those of QueryMarshaller, goes through attributeFromXml, which falls back to
        // the superclass.
        TrafficCountsQuery value = new TrafficCountsQuery();
        while (stream.hasMoreChildren())
        {
            // Each moveDown is paired with a moveUp, so the stream is back at the query element
            // before hasMoreChildren is checked again.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
     }

    protected boolean attributeFromXml(TrafficCountsQuery value,
                                       XmlUnmarshaller        stream,
                                       XmlUnmarshallingContext    context)
    {
        // Result becomes true only when one of the cases below consumed the element.
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an element name that is not one of the
            // Attributes constants. In that case attribute is still null when the exception is
            // caught.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case dataset:
                    value.setDataset((DatasetIdentification)_dataset.fromXml(stream, context));
                    result = true;
                    break;
                case countQueryType:
                    value.setCountQueryType((CountQueryType)_countQueryType.fromXml(stream, context));
                    result = true;
                    break;
                case id:
                    value.setId((String)_id.fromXml(stream, context));
                    result = true;
                    break;
                case queryPeriod:
                    value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case step:
                    value.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case duration:
                    value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case countCalculationType:
                    value.setCountCalculationType((CountCalculationType)_countCalculationType.fromXml(stream, context));
                    result = true;
                    break;
                case countDemand:
                    value.setCountDemand((CountDemand)_countDemand.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((CapacityCategory)_category.fromXml(stream, context));
                    result = true;
                    break;
                case maxFl:
                    value.setMaxFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case minFl:
                    value.setMinFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case proposal:
                    value.setProposal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the name was recognised and the exception came from
            // parsing its value. That exception is passed on rather than being treated as an
            // unknown element.
            if (attribute != null)
            {
                throw e;
            }
            /* ignore */
        }
        if(!result)
        {
            // Unknown names are offered to QueryMarshaller, which handles the inherited query
            // attributes.
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result)
        {
            // An element that neither this class nor its superclass knows makes the whole fromXml
            // call fail, naming the offending element.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+
                                                "TrafficCountsQuery");
        }
        return result;
    }

    /**
     * Constant names are the XML element names, matched case-sensitively by valueOf. Renaming a
     * constant changes the XML format.
     */
    static public enum Attributes {
        dataset,
        countQueryType,
        id,
        queryPeriod,
        step,
        duration,
        countCalculationType,
        countDemand,
        category,
        maxFl,
        minFl,
        proposal
        }
}
