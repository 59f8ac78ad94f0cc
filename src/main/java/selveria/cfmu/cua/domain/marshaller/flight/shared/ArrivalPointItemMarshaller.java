/*
 * Converts an ArrivalPointItem to and from a binary stream and XML. It adds three fields on top of
 * what the RouteItemValueMarshaller base class handles: an aerodrome, a profile point and an array
 * of relative points. In both binary directions the base class goes first, then ades, pointProfile
 * and relativePoints in that order, so reading mirrors writing exactly. XML writing also lets the
 * base class emit its nodes first. XML reading offers each child node to this class first and, if
 * the name is not one of its own, to the base class's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Aerodrome;
import selveria.cfmu.cua.domain.flight.shared.ArrivalPointItem;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.flight.shared.RelativePoint;

public class ArrivalPointItemMarshaller extends RouteItemValueMarshaller {
	
    public enum Attributes
    {
        ades, pointProfile, relativePoints;
    }
    
    public static final ArrivalPointItemMarshaller instance = new ArrivalPointItemMarshaller(ArrivalPointItem.class, false, false);

    public AttributeMarshaller<Attributes> _ades;
    
    public AttributeMarshaller<Attributes> _pointProfile;
    
    public AttributeMarshaller<Attributes> _relativePoints;
    
    protected ArrivalPointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // Reuses the type marshallers of the nested types' singleton instances. relativePoints
        // wraps the element marshaller in an ArrayTypeMarshaller so that it carries a whole array.
        _ades = new AttributeMarshaller(AerodromeMarshaller.instance.getTypeMarshaller());
        _pointProfile = new AttributeMarshaller(ProfilePointDataMarshaller.instance.getTypeMarshaller());
        _relativePoints = new AttributeMarshaller(new ArrayTypeMarshaller(RelativePointMarshaller.instance.getTypeMarshaller()));
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Base-class fields are written first, and unmarshall reads them first too. Changing the
        // order on only one side would misalign every field after it.
        super.marshall(o, stream, context);
        ArrivalPointItem value = ArrivalPointItem.class.cast(o);
        _ades.marshall(value.getAdes(), stream, context);
        _pointProfile.marshall(value.getPointProfile(), stream, context);
        _relativePoints.marshall(value.getRelativePoints(), stream, context);
    }
    
    /**
     * Builds an empty item and delegates to the protected overload, which also restores the
     * inherited fields.
     */
    public ArrivalPointItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ArrivalPointItem value = new ArrivalPointItem();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ArrivalPointItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setAdes((Aerodrome) _ades.unmarshall(stream, context));
        value.setPointProfile((ProfilePointData) _pointProfile.unmarshall(stream, context));
        // This cast relies on the array marshaller set up in initialise producing a RelativePoint
        // array.
        value.setRelativePoints((RelativePoint[]) _relativePoints.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        ArrivalPointItem value = ArrivalPointItem.class.cast(o);
        if(value.getAdes()!=null)
        {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if(value.getPointProfile()!=null)
        {
            stream.startNode(Attributes.pointProfile.name());
            _pointProfile.toXml(value.getPointProfile(), stream, context);
            stream.endNode();
        }
        // A null array is skipped entirely. An empty array is not null, so it still gets a
        // relativePoints node.
        if(value.getRelativePoints()!=null)
        {
            stream.startNode(Attributes.relativePoints.name());
            _relativePoints.toXml(value.getRelativePoints(), stream, context);
            stream.endNode();
        }
    }

    public ArrivalPointItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Does not call the base fromXml. Inherited fields also arrive as child nodes and are
        // reached through the superclass fallback in attributeFromXml.
        ArrivalPointItem value = new ArrivalPointItem();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ArrivalPointItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name leaves attribute null and lands in the catch. An
            // IllegalArgumentException thrown by a field's fromXml has attribute set, so it is
            // rethrown instead of being passed on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case ades:
                    value.setAdes((Aerodrome) _ades.fromXml(stream, context));
                    result = true;
                    break;
                case pointProfile:
                    value.setPointProfile((ProfilePointData) _pointProfile.fromXml(stream, context));
                    result = true;
                    break;
                case relativePoints:
                    value.setRelativePoints((RelativePoint[]) _relativePoints.fromXml(stream, context));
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
        // Example: a child named ades is handled here, and a child naming an inherited field goes
        // to the base class. A name that neither class knows leads to No attribute name in class
        // ArrivalPointItem, provided the base class returned false rather than throwing itself.
        if(result == false) result = super.attributeFromXml(value, stream, context);
        if(result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalPointItem");
        return result;
    }
}
