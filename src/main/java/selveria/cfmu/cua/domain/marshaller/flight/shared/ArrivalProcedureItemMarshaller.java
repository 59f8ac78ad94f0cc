/*
 * Converts an ArrivalProcedureItem to and from a binary stream and XML. It adds five fields on top
 * of those the RouteItemValueMarshaller base class handles: three string designators, an array of
 * extracted points and a unique identifier. Binary marshall and unmarshall both handle the base
 * class first, then the five fields in enum order, and that order must stay the same on both
 * sides. XML output writes a named child only for non-null fields. XML input matches each child
 * name to a field here before falling back to the base class, so the children may come in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ArrivalProcedureItem;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.flight.shared.ExtractedPoint;

public class ArrivalProcedureItemMarshaller extends RouteItemValueMarshaller {
	
    /**
     * The constant names are the XML node names, and both toXml and attributeFromXml use them, so
     * a rename stops XML written under the old name from being read.
     */
    public enum Attributes
    {
        adesDesignator, extractedPointList, icaoDesignator, orgnDesignator, starUniqueId;
    }

    public static final ArrivalProcedureItemMarshaller instance = new ArrivalProcedureItemMarshaller(ArrivalProcedureItem.class, false, false);

    public AttributeMarshaller<Attributes> _adesDesignator;
    
    public AttributeMarshaller<Attributes> _extractedPointList;
    
    public AttributeMarshaller<Attributes> _icaoDesignator;
    
    public AttributeMarshaller<Attributes> _orgnDesignator;
    
    public AttributeMarshaller<Attributes> _starUniqueId;

    protected ArrivalProcedureItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // The three designator fields all use the StringTypeMarshaller singleton.
        // extractedPointList wraps the ExtractedPoint element marshaller in an
        // ArrayTypeMarshaller.
        _adesDesignator = new AttributeMarshaller(StringTypeMarshaller.instance);
        _extractedPointList = new AttributeMarshaller(new ArrayTypeMarshaller(ExtractedPointMarshaller.instance.getTypeMarshaller()));
        _icaoDesignator = new AttributeMarshaller(StringTypeMarshaller.instance);
        _orgnDesignator = new AttributeMarshaller(StringTypeMarshaller.instance);
        _starUniqueId = new AttributeMarshaller(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields come first, then the five own fields in declaration order. unmarshall
        // below follows the same sequence, so a change to the order in one method must be made in
        // the other.
        super.marshall(o, stream, context);
        ArrivalProcedureItem value = ArrivalProcedureItem.class.cast(o);
        _adesDesignator.marshall(value.getAdesDesignator(), stream, context);
        _extractedPointList.marshall(value.getExtractedPointList(), stream, context);
        _icaoDesignator.marshall(value.getIcaoDesignator(), stream, context);
        _orgnDesignator.marshall(value.getOrgnDesignator(), stream, context);
        _starUniqueId.marshall(value.getStarUniqueId(), stream, context);
    }

    public ArrivalProcedureItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ArrivalProcedureItem value = new ArrivalProcedureItem();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Each cast depends on the attribute marshaller set in initialise yielding that type; for
     * example, the ExtractedPoint[] cast relies on the array marshaller built over
     * ExtractedPointMarshaller.
     */
    protected void unmarshall(ArrivalProcedureItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAdesDesignator((String) _adesDesignator.unmarshall(stream, context));
        value.setExtractedPointList((ExtractedPoint[]) _extractedPointList.unmarshall(stream, context));
        value.setIcaoDesignator((String) _icaoDesignator.unmarshall(stream, context));
        value.setOrgnDesignator((String) _orgnDesignator.unmarshall(stream, context));
        value.setStarUniqueId((EnvObjectUniqueId) _starUniqueId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Base-class nodes come before this class's nodes in the output. Reading does not depend
        // on that order, because each child is dispatched by name.
        super.toXml(o, stream, context);
        ArrivalProcedureItem value = ArrivalProcedureItem.class.cast(o);
        if (value.getAdesDesignator() != null)
        {
            stream.startNode(Attributes.adesDesignator.name());
            _adesDesignator.toXml(value.getAdesDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getExtractedPointList() != null)
        {
            stream.startNode(Attributes.extractedPointList.name());
            _extractedPointList.toXml(value.getExtractedPointList(), stream, context);
            stream.endNode();
        }
        if (value.getIcaoDesignator() != null)
        {
            stream.startNode(Attributes.icaoDesignator.name());
            _icaoDesignator.toXml(value.getIcaoDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getOrgnDesignator() != null)
        {
            stream.startNode(Attributes.orgnDesignator.name());
            _orgnDesignator.toXml(value.getOrgnDesignator(), stream, context);
            stream.endNode();
        }
        // Null fields are left out, so an item with only starUniqueId set produces a single
        // starUniqueId child besides the inherited nodes.
        if (value.getStarUniqueId() != null)
        {
            stream.startNode(Attributes.starUniqueId.name());
            _starUniqueId.toXml(value.getStarUniqueId(), stream, context);
            stream.endNode();
        }
    }

    public ArrivalProcedureItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Fields whose children are absent keep the defaults of the no-argument constructor. A
        // child that appears twice calls its setter twice, so the later value wins.
        ArrivalProcedureItem value = new ArrivalProcedureItem();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ArrivalProcedureItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A name outside the enum throws from valueOf while attribute is still null, and that
            // exception is swallowed. Once attribute is set, any IllegalArgumentException comes
            // from parsing the field's content and is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case adesDesignator:
                    value.setAdesDesignator((String) _adesDesignator.fromXml(stream, context));
                    result = true;
                    break;
                case extractedPointList:
                    value.setExtractedPointList((ExtractedPoint[]) _extractedPointList.fromXml(stream, context));
                    result = true;
                    break;
                case icaoDesignator:
                    value.setIcaoDesignator((String) _icaoDesignator.fromXml(stream, context));
                    result = true;
                    break;
                case orgnDesignator:
                    value.setOrgnDesignator((String) _orgnDesignator.fromXml(stream, context));
                    result = true;
                    break;
                case starUniqueId:
                    value.setStarUniqueId((EnvObjectUniqueId) _starUniqueId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // not an attribute of this class, try the superclass
        }
        // Example: a child named orgnDesignator sets that field here, and a child with an
        // inherited field's name is handled by the base class. A name unknown to both ends in No
        // attribute name in class ArrivalProcedureItem, provided the base class returned false.
        if(result == false) result = super.attributeFromXml(value, stream, context);
        if(result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalProcedureItem");
        return result;
    }
}
