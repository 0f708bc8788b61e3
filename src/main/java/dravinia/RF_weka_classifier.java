/*
 * Loads a serialized Weka classifier from the first argument, reads a test dataset from the
 * second, and writes each instance's predicted class label, one per line, to the third.
 */
package dravinia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

import weka.classifiers.Classifier;
import weka.core.Instances;

public class RF_weka_classifier {

	public static void main(String[] args) throws Exception {
		
		Classifier rf = (Classifier) weka.core.SerializationHelper.read(args[0]);
		
		BufferedReader reader = new BufferedReader(new FileReader (args[1]));
		Instances instancesTest = new Instances(reader);
		reader.close();
		// the last attribute holds the class
		instancesTest.setClassIndex(instancesTest.numAttributes() - 1);
		// This copy receives the predicted class values, so the class values in instancesTest stay
		// unchanged.
		Instances labeled = new Instances(instancesTest);
		
		BufferedWriter bf = new BufferedWriter(new FileWriter (args[2]));
		
		for (int i = 0; i < instancesTest.numInstances(); i++) {
			// The prediction comes back as a value index held in a double, such as 2.0 for the
			// third label. It is cast to int to look up the label name.
			double clsLabel = rf.classifyInstance(instancesTest.instance(i));
			labeled.instance(i).setClassValue(clsLabel);
			bf.write(instancesTest.classAttribute().value((int)clsLabel));
			bf.newLine();
			// Flushing every line keeps the labels written so far if a later prediction throws.
			bf.flush();
			}
		bf.close();
	}
}
