package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.flight.shared.RelativePointItem;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

/**
 * Marshaller for {@link RelativePointItem}.
 * 
 */
public class RelativePointItemMarshaller extends RouteItemValueMarshaller
{  
  /**
   * Singleton instance.
   */
  public static final RelativePointItemMarshaller instance = new RelativePointItemMarshaller(
                                                                  RelativePointItem.class, false, 
                                                                  false 
                                                                  );
  /**
   * Enumeration of the attributes within {@link RelativePointItem}.
   */
  public enum Attributes { 
                           /**
                            * Constant names are the XML element names. They are tried before the
                            * superclass names in attributeFromXml, so a name shared with the
                            * superclass would be taken by this class.
                            */
                           pointPosition, profileData 
                         };
  /** 
   * Marshaller for the attribute {@code pointPosition}. 
   */ 
  public AttributeMarshaller<Attributes> _pointPosition;
  /** 
   * Marshaller for the attribute {@code profileData}. 
   */ 
  public AttributeMarshaller<Attributes> _profileData;
    
  /**
   * Creates a new instance. 
   * @param type is the class for which a marshaller is being created.
   * @param isAbstract is a flag that indicates whether the class being marshalled is abstract.
   * @param isFinal is a flag that indicates whether the class being marshalled is final.
   */
  protected RelativePointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  { super(type, isAbstract, isFinal);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void initialise()
  { super.initialise();
    // These are built from the nested marshallers' type marshallers, so those must be usable when
    // initialise runs. Until then both fields are null.
    _pointPosition = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
    _profileData = new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  { super.marshall(o, stream, context);
    // The superclass fields are written before this class's fields, and unmarshall calls
    // super.unmarshall first so the reads line up.
    RelativePointItem value = RelativePointItem.class.cast(o);
    // No presence flag is written for these references. The attribute marshaller receives them as
    // they are, so its marshall and unmarshall must stay paired.
    _pointPosition.marshall(value.getPointPosition(), stream, context);
    _profileData.marshall(value.getProfileData(), stream, context);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public RelativePointItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { RelativePointItem value = new RelativePointItem();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Reads the attributes of {@code value} from the binary stream. 
   */
  protected void unmarshall(RelativePointItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { super.unmarshall(value, stream, context);
    // These are read after the superclass fields and in the same order as marshall writes them.
    value.setPointPosition((Coordinate) _pointPosition.unmarshall(stream, context));
    value.setProfileData((ProfilePointData) _profileData.unmarshall(stream, context));
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  { super.toXml(o, stream, context);
    RelativePointItem value = RelativePointItem.class.cast(o);
    // A null reference is left out of the XML and stays null when read back.
    if (value.getPointPosition() != null) {
      stream.startNode(Attributes.pointPosition.name());
      _pointPosition.toXml(value.getPointPosition(), stream, context);
      stream.endNode();
    }
    if (value.getProfileData() != null) {
      stream.startNode(Attributes.profileData.name());
      _profileData.toXml(value.getProfileData(), stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public RelativePointItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { RelativePointItem value = new RelativePointItem();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // Each child may belong to this class or to the superclass, and they may come in any order.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /** 
   * Reads the attribute at the current XML node into {@code value}, falling back to the superclass attributes; throws if the node is not an attribute. 
   */
  protected boolean attributeFromXml(RelativePointItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { boolean result = false;
    Attributes attribute = null;
    try { 
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case pointPosition: 
          value.setPointPosition((Coordinate) _pointPosition.fromXml(stream, context));
          result = true;
          break;
        case profileData: 
          value.setProfileData((ProfilePointData) _profileData.fromXml(stream, context));
          result = true;
          break;
      }

    }catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      //The attribute is not recognized.
    }
    // A name unknown to this class falls through to the superclass, which sees the same node. The
    // error is raised only if neither class knows it.
    if (!result) { 
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) { 
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RelativePointItem");
    }
    return result;
  }
}
