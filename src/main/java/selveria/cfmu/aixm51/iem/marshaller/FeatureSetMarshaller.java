/*
 * Converts a FeatureSet, a main feature plus a list of additional features, to and from a binary
 * stream and an XML tree, using two attribute marshallers built on the Feature type marshaller.
 * Binary output and binary input handle the two attributes in the same fixed order. XML output
 * writes one child node per non-null attribute, and XML input walks the children and dispatches
 * each one by node name. initialise must run before any conversion, since the attribute
 * marshallers are null until then.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Feature;
import selveria.cfmu.aixm51.iem.FeatureSet;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class FeatureSetMarshaller extends ClassMarshaller {

  public static final FeatureSetMarshaller instance = new FeatureSetMarshaller(FeatureSet.class, false, false);

  /**
   * Constant names are the XML child-node names, written with name() and read back with valueOf,
   * so renaming a constant changes the XML format.
   */
  public enum Attributes {
    mainFeature,
    additionalFeatures,
  }

  public AttributeMarshaller<Attributes> _mainFeature;
  public AttributeMarshaller<Attributes> _additionalFeatures;

  protected FeatureSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise () {
    super.initialise();
    _mainFeature = new AttributeMarshaller<Attributes>(FeatureMarshaller.instance.getTypeMarshaller());
    // Each element of the additional list is handled by the same Feature type marshaller as the
    // main feature.
    _additionalFeatures = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FeatureMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    final FeatureSet value = FeatureSet.class.cast(o);

    // Wire order is mainFeature then additionalFeatures, matched by the reads in the protected
    // unmarshall; changing one side alone misaligns the stream.
    _mainFeature.marshall(value.getMainFeature(), stream, context);
    _additionalFeatures.marshall(value.getAdditionalFeatures(), stream, context);

  }

  @Override
  public FeatureSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FeatureSet value = new FeatureSet();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(FeatureSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    value.setMainFeature((Feature)_mainFeature.unmarshall(stream, context));
    value.setAdditionalFeatures((List<Feature>)_additionalFeatures.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    final FeatureSet value = FeatureSet.class.cast(o);

    // A null attribute gets no node, so after an XML round trip it is left as the FeatureSet
    // constructor sets it.
    if(value.getMainFeature() != null) {
      stream.startNode(Attributes.mainFeature.name());
      _mainFeature.toXml(value.getMainFeature(), stream, context);
      stream.endNode();
    }

    if(value.getAdditionalFeatures() != null) {
      stream.startNode(Attributes.additionalFeatures.name());
      _additionalFeatures.toXml(value.getAdditionalFeatures(), stream, context);
      stream.endNode();
    }

  }

  @Override
  public FeatureSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    
    final FeatureSet value = new FeatureSet();
    
    // A repeated child calls the setter again, so the last one wins.
    while (stream.hasMoreChildren()) {

      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();

    }

    return value;
  }

  protected boolean attributeFromXml(FeatureSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {

      // An unknown name throws here while attribute is still null; the catch swallows that and the
      // check below reports it with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
        case mainFeature:
          value.setMainFeature((Feature)_mainFeature.fromXml(stream, context));
          result = true;
          break;

        case additionalFeatures:
          value.setAdditionalFeatures((List<Feature>)_additionalFeatures.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      // Non-null means the failure came from a known attribute's content, so it is rethrown
      // unchanged.
      if (attribute != null) {
        throw e;
      }
      // Unknown attribute: reported by the check below
    }

    if(!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FeatureSet");
    }

    return result;
  }

}
